package com.prilania.comic.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

// A saved drawing: the picture's file path and the time it was saved.
@Entity
public class PaintInfo {
    /**
     * An id of 0 lets Room assign one on insert; path and date are stored as plain strings.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String path;
    public String date;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
