/*
 * Draws a single stroked circle centred in the view, recoloured through setColor.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring in the current paint colour.
 */
public class RingView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public RingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.BLACK);
    }

    public void setColor(int color) {
        paint.setColor(color);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The stroke is r/3 wide and centred on radius 5r/6, so its outer edge reaches 5r/6 + r/6
        // = r and touches the shorter side.
        float r = Math.min(getWidth(), getHeight()) / 2f;
        paint.setStrokeWidth(r / 3);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, r * 5 / 6, paint);
    }
}
