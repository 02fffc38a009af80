/*
 * Draws one S-shaped sample stroke using the same PaintItem.applyStyle call as the board.
 * updatePaint draws it in black as a brush sample, and setStyleAndSize draws it in a fixed
 * translucent highlighter colour. Every setter redraws through setPaintSize.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.brarefen.board.bean.PaintItem;

/** Draws a sample stroke of the chosen brush, or of a highlighter style, at the chosen size. */
public class PaintPreviewView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private int style = PaintItem.STYLE_PLAIN;
    private int size = 10;
    private boolean highlighter;

    public PaintPreviewView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // blur mask filters draw only in software
        setLayerType(LAYER_TYPE_SOFTWARE, null);
    }

    public void setPaintSize(int size) {
        this.size = size;
        invalidate();
    }

    public void updatePaint(PaintItem item, int size) {
        style = item.getStyle();
        highlighter = false;
        setPaintSize(size);
    }

    public void setStyleAndSize(int style, int size) {
        this.style = style;
        highlighter = true;
        setPaintSize(size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // Capped at half the height so a thick stroke stays inside the view: with h = 40, size 30
        // draws at 20.
        float stroke = Math.min(size, h / 2);
        path.reset();
        // Both ends are inset by half the height, matching the largest stroke, and the control
        // points sit at the top and bottom edges to bend the curve.
        path.moveTo(h / 2, h / 2);
        path.cubicTo(w / 3, 0, w * 2 / 3, h, w - h / 2, h / 2);
        paint.setColor(highlighter ? 0x99FFC107 : Color.BLACK);
        PaintItem.applyStyle(paint, style, stroke);
        canvas.drawPath(path, paint);
    }
}
