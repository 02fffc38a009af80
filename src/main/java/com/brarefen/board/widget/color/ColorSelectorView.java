/*
 * Draws eight swatches in equal cells across the width and rings the selected one. On ACTION_UP,
 * the touch x picks a cell, which is redrawn and reported. Returning true for every event keeps
 * the gesture coming, so the ACTION_UP arrives.
 */
package com.brarefen.board.widget.color;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/** A row of colour swatches; a tap selects one and reports its colour. Black is selected at first. */
public class ColorSelectorView extends View {
    /**
     * Array order is swatch order, left to right.
     */
    private static final int[] COLORS = {0xFF000000, 0xFF9E9E9E, 0xFFE53935, 0xFFFF9800, 0xFFFFEB3B,
            0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Index into COLORS; 0 at start.
     */
    private int selected;
    private OnColorSelectedListener callback;

    public ColorSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
    }

    public void setCallback(OnColorSelectedListener callback) {
        this.callback = callback;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = (float) getWidth() / COLORS.length;
        // The 6-pixel margin leaves room for the selection ring, drawn 4 pixels further out with a
        // 4-pixel stroke.
        float r = Math.min(cell, getHeight()) / 2 - 6;
        for (int i = 0; i < COLORS.length; i++) {
            float cx = cell * i + cell / 2;
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(COLORS[i]);
            canvas.drawCircle(cx, getHeight() / 2f, r, paint);
            if (i == selected) {
                paint.setStyle(Paint.Style.STROKE);
                canvas.drawCircle(cx, getHeight() / 2f, r + 4, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getWidth() > 0) {
            // Example: with width 800, x = 250 gives 250 * 8 / 800 = 2, the third swatch. The
            // clamp below catches a release past either edge.
            int i = (int) (event.getX() * COLORS.length / getWidth());
            selected = Math.max(0, Math.min(COLORS.length - 1, i));
            invalidate();
            if (callback != null) {
                callback.onColorSelected(COLORS[selected]);
            }
        }
        return true;
    }

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }
}
