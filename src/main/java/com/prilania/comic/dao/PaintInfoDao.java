/*
 * Room access to saved paint records: insert a row, delete the row with the same primary key, or
 * list all in id order.
 */
package com.prilania.comic.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;

import com.prilania.comic.entitys.PaintInfo;

import java.util.List;

@Dao
public interface PaintInfoDao {
    @Insert
    void insert(PaintInfo info);

    @Delete
    void delete(PaintInfo info);

    @Query("SELECT * FROM PaintInfo ORDER BY id")
    List<PaintInfo> queryAll();
}
