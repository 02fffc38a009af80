/*
 * Read-only value for a drawing course, holding a title, a picture reference and text, with
 * getters only. It is Serializable, so instances can be written with Java serialization.
 */
package com.prilania.comic.entitys;

import java.io.Serializable;

// One course of draw_course_data2.json / draw_course_data3.json, read with Gson.
public class DrawCourseEntity implements Serializable {
    private String title;
    private String picture;
    private String content;

    public String getTitle() {
        return title;
    }

    public String getPicture() {
        return picture;
    }

    public String getContent() {
        return content;
    }
}
