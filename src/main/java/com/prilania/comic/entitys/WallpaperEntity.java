package com.prilania.comic.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

// url is the full image; without one the screens fall back to banner (banner, detail) or picture (grid).
@Entity
public class WallpaperEntity {
    /**
     * An id of 0 lets Room assign one on insert. Any of the string columns may be null.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String classes;
    public String url;
    public String banner;
    public String picture;

    public String getClasses() {
        return classes;
    }

    public String getUrl() {
        return url;
    }

    public String getBanner() {
        return banner;
    }

    public String getPicture() {
        return picture;
    }
}
