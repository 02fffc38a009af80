/*
 * Turns a touch on the shown bitmap into a picked colour and draws a white ring, with an optional
 * hex label, at the finger. onTouchEvent maps each down, move or up point through the inverted
 * image matrix into bitmap pixels and clamps it to the bitmap. It then reads that pixel into
 * touchedRGB and hexString and invalidates the view. onDraw reads the stored touch point and the
 * view size saved in onLayout. Only the final ACTION_UP reaches the listener.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.blankj.utilcode.util.SizeUtils;

public class PipetteImageView extends AppCompatImageView {

    private static final String TAG = "PipetteImageView";
    /**
     * Background image for the label; while it is null, onDraw draws only the ring.
     */
    private Bitmap bitBubble;
    /**
     * View size saved in onLayout; onDraw uses it to hide the marker when the touch lies outside
     * the view.
     */
    private int width;
    private int height;
    /**
     * Measured once in the constructor from the initial hexString and reused for every later
     * label.
     */
    private float textWidth;
    private float textHeight;
    private float bubbleW;
    private float bubbleH;
    /**
     * Extra 3dp lift of the label inside the bubble.
     */
    private int textOffset;

    /**
     * Returns "#ff000000" until the first sampled touch.
     */
    public String getHexString() {
        return hexString;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The initial -1 coordinates fail this test, so nothing is drawn before the first touch.
        if (eventX >= 0 && eventY >= 0 && eventX <= width && eventY <= height) {
            canvas.drawCircle(eventX, eventY, radius, ringPaint);

            if (bitBubble != null) {
                // The bubble's bottom edge sits on the touch point, centred across it. A 100x60
                // bubble at (200,300) is drawn from (150,240).
                canvas.drawBitmap(bitBubble, eventX - bubbleW / 2, eventY - bubbleH, null);

                // Text is centred horizontally on the touch point using the width measured in the
                // constructor, then lifted a further textOffset pixels inside the bubble.
                canvas.drawText(hexString, eventX - textWidth / 2, eventY - (bubbleH - textHeight) / 2 - textOffset, textPaint);
            }

        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    /**
     * Ring radius, set to 5dp in the constructor.
     */
    private int radius;

    private OnColorPickListener listener;

    public PipetteImageView(@NonNull Context context) {
        this(context, null);
    }

    public PipetteImageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Its initializer runs before the constructor body, so the constructor can measure it.
     */
    private String hexString = "#ff000000";

    public PipetteImageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // ringPaint is created by its field initializer, which Java runs before this body even
        // though the field is declared further down.
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(SizeUtils.dp2px(1));
        ringPaint.setColor(Color.WHITE);

        // textPaint is final and has no initializer, so this is its one assignment.
        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(SizeUtils.dp2px(1));
        textPaint.setTextSize(SizeUtils.sp2px(12));
        textPaint.setColor(0xFFA9888F);


        radius = SizeUtils.dp2px(5f);

        Rect bound = new Rect();
        textPaint.getTextBounds(hexString, 0, hexString.length(), bound);
        textHeight = bound.bottom - bound.top;
        textWidth = bound.right - bound.left;


        textOffset = SizeUtils.dp2px(3);
    }

    /**
     * Last touch in view coordinates; -1 means no touch yet.
     */
    float eventX = -1;
    float eventY = -1;
    private final Paint ringPaint = new Paint();
    private final Paint textPaint;
    private int touchedRGB;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The action is not masked, so multi-touch pointer actions and ACTION_CANCEL fall through.
        // They still return true.
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                eventX = event.getX();
                eventY = event.getY();

                // mapPoints works in place, so a copy keeps eventX/eventY in view coordinates for
                // onDraw.
                float[] eventXY = new float[]{eventX, eventY};

                // map the touch point from view coordinates into bitmap coordinates
                Matrix invertMatrix = new Matrix();
                // The image matrix maps bitmap to view, so its inverse maps view to bitmap. With a
                // 2x scale, a touch at (100,50) becomes pixel (50,25).
                getImageMatrix().invert(invertMatrix);

                invertMatrix.mapPoints(eventXY);

                int x = (int) eventXY[0];
                int y = (int) eventXY[1];

                Drawable imgDrawable = getDrawable();
                // Returns before invalidate, even though eventX/eventY were already updated.
                if (imgDrawable == null) {
                    return false;
                }

                // The drawable must be a BitmapDrawable, or this cast throws.
                Bitmap bitmap = ((BitmapDrawable) imgDrawable).getBitmap();
                // Clamping keeps getPixel in range. On a 500px-wide bitmap, x=-3 becomes 0 and
                // x=520 becomes 499.
                if (x < 0) {
                    x = 0;
                } else if (x > bitmap.getWidth() - 1) {
                    x = bitmap.getWidth() - 1;
                }
                if (y < 0) {
                    y = 0;
                } else if (y > bitmap.getHeight() - 1) {
                    y = bitmap.getHeight() - 1;
                }
                touchedRGB = bitmap.getPixel(x, y);

                // toHexString does not zero-pad. 0xff000000 gives "#ff000000", but 0x0000ff00
                // gives "#ff00".
                hexString = "#"+Integer.toHexString(touchedRGB);
                Log.d(TAG, "onTouch: touched color: " + hexString);

                // Down and move only update the marker; lifting the finger commits the colour.
                if (event.getAction() == MotionEvent.ACTION_UP && listener != null) {
                    listener.onColorPicked(touchedRGB, hexString);
                }
                invalidate();
                break;
        }
        return true;
    }

    public void setListener(OnColorPickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the ARGB int and the same value as "#"-prefixed hex.
     */
    public interface OnColorPickListener {
        void onColorPicked(int color, String hexStringColor);
    }
}
