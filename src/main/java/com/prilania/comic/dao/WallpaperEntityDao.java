package com.prilania.comic.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.prilania.comic.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperEntityDao {
    // The first wallpaper of each class, in the order the classes first appear.
    @Query("SELECT * FROM WallpaperEntity WHERE id IN (SELECT MIN(id) FROM WallpaperEntity GROUP BY classes) ORDER BY id")
    List<WallpaperEntity> queryClassesList();

    /**
     * Exact, case-sensitive match; a null kind returns nothing.
     */
    @Query("SELECT * FROM WallpaperEntity WHERE classes = :kind ORDER BY id")
    List<WallpaperEntity> queryByKind(String kind);

    // The list screen's name for the same query: it too is given the class.
    default List<WallpaperEntity> queryByClasses(String classes) {
        // Same rows and order as queryByKind.
        return queryByKind(classes);
    }
}
