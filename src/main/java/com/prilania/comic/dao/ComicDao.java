/*
 * Finds comics whose title, keyword or content contains the given text anywhere, as substring
 * matches, in id order.
 */
package com.prilania.comic.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.comic.entitys.ComicBean;

import java.util.List;

@Dao
public interface ComicDao {
    @Query("SELECT * FROM ComicBean WHERE title LIKE '%' || :keyword || '%' OR keyword LIKE '%' || :keyword || '%'"
            + " OR content LIKE '%' || :keyword || '%' ORDER BY id")
    List<ComicBean> searchByKeyword(String keyword);
}
