/*
 * Pairs a layer's Bitmap, fixed at construction, with a visibility flag that can be toggled later.
 */
package com.brarefen.board.entity;

import android.graphics.Bitmap;

public class LayerItem {
    private final Bitmap bitmap;
    /**
     * The only mutable state; the bitmap reference never changes after construction.
     */
    private boolean visible;

    public LayerItem(Bitmap bitmap, boolean visible) {
        this.bitmap = bitmap;
        this.visible = visible;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
