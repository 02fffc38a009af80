package com.prilania.comic.entitys;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.io.Serializable;

// Room reads the public fields; the getters are the ones the screens call.
@Entity
public class ComicBean implements Serializable {
    /**
     * An id of 0 lets Room assign one on insert. Serializable lets a bean travel as the "comic"
     * intent extra.
     */
    @PrimaryKey(autoGenerate = true)
    public int id;
    public String title;
    public String keyword;
    public String picture;
    public String content;

    public String getTitle() {
        return title;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }
}
