/*
 * Keeps one transparent bitmap the size of the view per layer, drawn in index order over the
 * background picture, or over white when there is none, unless the background is hidden. A touch
 * gesture builds a pending path operation from the current settings. While the gesture lasts it is
 * shown through the scratch bitmap, and on release it is committed to its layer. A placed text or
 * picture follows the finger instead, until applyPlaced commits it. Undo wipes the affected layer
 * and replays that layer's remaining operations from undoOps. Redo draws the last undone operation
 * on top again.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brarefen.board.bean.PaintItem;
import com.brarefen.board.entity.LayerItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Drawing surface: transparent layers of bitmaps over a background picture. Every stroke, shape
 * and applied text or picture is kept as an operation of its layer, so undo redraws the layer
 * from the operations left.
 */
public class BoardView extends View {
    public static final int MODE_PAINT = 0;
    public static final int MODE_ERASER = 1;
    public static final int MODE_HIGHLIGHTER = 2;
    public static final int SHAPE_CURVE = 123;

    /**
     * Runs parallel with layerVisible, so index i of both lists describes the same layer. Index
     * order is stacking order, with 0 at the bottom.
     */
    private final List<Bitmap> layers = new ArrayList<>();
    private final List<Boolean> layerVisible = new ArrayList<>();
    /**
     * Index of the layer that new strokes and applied placements go to. selectLayer stores it as
     * given, so it must stay below layers.size().
     */
    private int current;
    private Bitmap background;
    private boolean backgroundVisible = true;
    /**
     * A bitmap the size of the view, recreated on every size change, where onDraw merges the
     * current layer with the stroke in progress.
     */
    private Bitmap scratch;

    /**
     * Committed operations, oldest first. redoOps holds the undone ones, newest last, until a new
     * stroke or an applied placement empties it.
     */
    private final List<Op> undoOps = new ArrayList<>();
    private final List<Op> redoOps = new ArrayList<>();
    /**
     * The stroke between ACTION_DOWN and ACTION_UP. It is null when no stroke is running, and
     * while a placement is being dragged.
     */
    private Op pending;
    /**
     * start is the touch-down point that anchors shapes. last is the point of the previous event,
     * used to smooth curves and to drag a placement.
     */
    private float startX, startY, lastX, lastY;

    private Bitmap placed;
    private final Matrix placedMatrix = new Matrix();

    private int mode = MODE_PAINT;
    private int shape = SHAPE_CURVE;
    private int color = Color.BLACK;
    private int paintSize = 10;
    private int paintAlpha = 100;
    private int brush = PaintItem.STYLE_PLAIN;
    private int highlighterStyle = 1;
    private int eraserSize = 20;

    public BoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setBoardBackground(Bitmap bitmap) {
        background = bitmap;
        invalidate();
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getMode() {
        return mode;
    }

    /** 123 curve, 124 rect, 125 round, 126 line, 128 polygon, 129 triangle. */
    public void setShape(int shape) {
        this.shape = shape;
    }

    public void setPaintColor(int color) {
        this.color = color;
    }

    public void setPaintSize(int size) {
        paintSize = Math.max(1, size);
    }

    /** Opacity in percent. */
    public void setPaintAlpha(int alpha) {
        paintAlpha = alpha;
    }

    /** A PaintItem style. */
    public void setBrush(int brush) {
        this.brush = brush;
    }

    /** Highlighter style 1 to 5, drawn as the PaintItem style of that value. */
    public void setHighlighterStyle(int style) {
        highlighterStyle = style;
    }

    public void setEraserSize(int size) {
        eraserSize = size;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // scratch follows the new size, but existing layers keep the size they were made with. The
        // first layer is made here because it needs a non-zero size.
        scratch = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        if (layers.isEmpty()) addLayer();
    }

    public void addLayer() {
        // Needs a laid-out view, since Bitmap.createBitmap rejects a zero width or height. The new
        // layer goes on top and becomes current.
        layers.add(Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888));
        layerVisible.add(true);
        current = layers.size() - 1;
    }

    public void selectLayer(int index) {
        current = index;
    }

    public int getCurrentLayer() {
        return current;
    }

    public void setLayerVisible(int index, boolean visible) {
        layerVisible.set(index, visible);
        invalidate();
    }

    public List<LayerItem> getLayers() {
        List<LayerItem> items = new ArrayList<>();
        for (int i = 0; i < layers.size(); i++) {
            items.add(new LayerItem(layers.get(i), layerVisible.get(i)));
        }
        return items;
    }

    public void setBackgroundVisible(boolean visible) {
        backgroundVisible = visible;
        invalidate();
    }

    public boolean isBackgroundVisible() {
        return backgroundVisible;
    }

    public void undo() {
        if (undoOps.isEmpty()) return;
        // Example: with undoOps A (layer 0), B (layer 1), C (layer 0), undoing C wipes layer 0 and
        // replays A alone, and layer 1 is left as it was. Eraser strokes come back too, because
        // they are operations like any other.
        Op op = undoOps.remove(undoOps.size() - 1);
        redoOps.add(op);
        Bitmap layer = layers.get(op.layer);
        layer.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(layer);
        for (Op o : undoOps) {
            if (o.layer == op.layer) o.draw(canvas);
        }
        invalidate();
    }

    public void redo() {
        if (redoOps.isEmpty()) return;
        // This gives the pixels the layer had before the undo, since the op was then the last one
        // on undoOps. redoOps is left alone so that further redos can follow.
        commit(redoOps.remove(redoOps.size() - 1));
    }

    public void clear() {
        // The layers stay and only their pixels go. History and any placement are dropped, so
        // nothing before this point can be undone.
        for (Bitmap layer : layers) layer.eraseColor(Color.TRANSPARENT);
        undoOps.clear();
        redoOps.clear();
        placed = null;
        invalidate();
    }

    /** Places the text in the middle of the board until it is applied or cancelled. */
    public void placeText(String text, int textColor) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextSize(24 * getResources().getDisplayMetrics().scaledDensity);
        Paint.FontMetrics fm = paint.getFontMetrics();
        // The width is the measured advance rounded up, plus one pixel, and the height is descent
        // minus ascent. Ascent is negative, so a baseline at -ascent puts the tallest glyph at the
        // top: ascent -20 and descent 5 give a 25-pixel bitmap with its baseline at 20.
        Bitmap bitmap = Bitmap.createBitmap((int) Math.ceil(paint.measureText(text)) + 1,
                (int) Math.ceil(fm.descent - fm.ascent), Bitmap.Config.ARGB_8888);
        new Canvas(bitmap).drawText(text, 0, -fm.ascent, paint);
        placeBitmap(bitmap);
    }

    /** Places the picture in the middle of the board, shrunk to fit, until applied or cancelled. */
    public void placeBitmap(Bitmap bitmap) {
        // A placement already shown is replaced without being applied.
        placed = bitmap;
        // Only ever shrinks, so the picture fits inside 80% of each side. Example: a 2000x500
        // picture on a 1000x800 board gets min(1, min(0.4, 1.28)) = 0.4, so it is drawn at 800x200
        // and moved to (100, 300) to centre it.
        float scale = Math.min(1f, Math.min(getWidth() * 0.8f / bitmap.getWidth(), getHeight() * 0.8f / bitmap.getHeight()));
        placedMatrix.setScale(scale, scale);
        placedMatrix.postTranslate((getWidth() - bitmap.getWidth() * scale) / 2, (getHeight() - bitmap.getHeight() * scale) / 2);
        invalidate();
    }

    public void applyPlaced() {
        if (placed == null) return;
        // The matrix is copied so that dragging a later placement, which changes placedMatrix,
        // leaves this operation where it was applied.
        commit(new Op(current, placed, new Matrix(placedMatrix)));
        placed = null;
        redoOps.clear();
    }

    public void cancelPlaced() {
        placed = null;
        invalidate();
    }

    /** The picture as shown: background, visible layers and what is being placed. */
    public Bitmap getBitmap() {
        // Renders through onDraw, so the result includes any stroke in progress and any unapplied
        // placement. With the background hidden, uncovered pixels stay transparent.
        Bitmap bitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        onDraw(new Canvas(bitmap));
        return bitmap;
    }

    private void commit(Op op) {
        // Draws the op before recording it, so the layer always matches undoOps. Redo history is
        // left to the callers: ACTION_UP and applyPlaced clear it, and redo keeps it.
        op.draw(new Canvas(layers.get(op.layer)));
        undoOps.add(op);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (backgroundVisible && background != null) {
            // A null source rectangle takes the whole picture, stretched to the view's bounds
            // without keeping its aspect ratio.
            canvas.drawBitmap(background, null, new Rect(0, 0, getWidth(), getHeight()), null);
        } else if (backgroundVisible) {
            canvas.drawColor(Color.WHITE);
        }
        for (int i = 0; i < layers.size(); i++) {
            // Hidden layers are skipped, and so is a stroke in progress on a hidden current layer.
            if (!layerVisible.get(i)) continue;
            Bitmap layer = layers.get(i);
            if (i == current && pending != null) {
                // the stroke in progress joins its layer off screen, so an eraser clears only it
                scratch.eraseColor(Color.TRANSPARENT);
                Canvas c = new Canvas(scratch);
                c.drawBitmap(layer, 0, 0, null);
                pending.draw(c);
                layer = scratch;
            }
            canvas.drawBitmap(layer, 0, 0, null);
        }
        if (placed != null) canvas.drawBitmap(placed, placedMatrix, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = x;
                startY = y;
                // While a placement exists, a gesture drags it instead of drawing.
                if (placed == null) {
                    pending = new Op(current, new Path(), newPaint());
                    // Going to the same point gives the path a zero-length segment, so a tap with
                    // no movement still records a stroke.
                    pending.path.moveTo(x, y);
                    pending.path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (placed != null) {
                    // Moves the placement by the finger's travel since the last event. lastX and
                    // lastY are also set on ACTION_DOWN, so the first move measures from the
                    // touch-down point.
                    placedMatrix.postTranslate(x - lastX, y - lastY);
                } else if (pending != null) {
                    // Shapes are rebuilt on every move, from the touch-down point to the finger.
                    // Eraser and highlighter strokes are always curves, whatever shape is set.
                    if (mode == MODE_PAINT && shape != SHAPE_CURVE) {
                        pending.path.rewind();
                        addShape(pending.path, startX, startY, x, y);
                    } else {
                        // Adds a quadratic segment with the previous point as control and the
                        // midpoint as its end, which rounds corners: last (10, 10) and finger (20,
                        // 30) end the segment at (15, 20).
                        pending.path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pending != null) {
                    Op op = pending;
                    // pending is cleared first so that the redraw after commit shows the committed
                    // layer alone, without the same stroke drawn over it a second time.
                    pending = null;
                    commit(op);
                    redoOps.clear();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                pending = null;
                break;
        }
        lastX = x;
        lastY = y;
        invalidate();
        // Returning true for ACTION_DOWN is what makes the view receive the rest of the gesture.
        return true;
    }

    private void addShape(Path path, float x0, float y0, float x1, float y1) {
        // Normalised, so a drag in any direction gives the same box. The line is the only shape
        // that uses the raw points.
        RectF r = new RectF(Math.min(x0, x1), Math.min(y0, y1), Math.max(x0, x1), Math.max(y0, y1));
        // A shape code that matches no branch leaves the path empty.
        if (shape == 124) {
            path.addRect(r, Path.Direction.CW);
        } else if (shape == 125) {
            path.addOval(r, Path.Direction.CW);
        } else if (shape == 126) {
            path.moveTo(x0, y0);
            path.lineTo(x1, y1);
        } else if (shape == 128) {
            // Five vertices 72 degrees apart on the ellipse inside the box, starting at -90
            // degrees. That is the top centre, since y grows downwards.
            for (int i = 0; i < 5; i++) {
                double a = Math.toRadians(-90 + 72 * i);
                float px = r.centerX() + r.width() / 2 * (float) Math.cos(a);
                float py = r.centerY() + r.height() / 2 * (float) Math.sin(a);
                if (i == 0) path.moveTo(px, py);
                else path.lineTo(px, py);
            }
            path.close();
        } else if (shape == 129) {
            path.moveTo(r.centerX(), r.top);
            path.lineTo(r.right, r.bottom);
            path.lineTo(r.left, r.bottom);
            path.close();
        }
    }

    /**
     * A new paint is built per stroke and kept by its Op, so later setting changes do not alter
     * strokes already in the history.
     */
    private Paint newPaint() {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
        if (mode == MODE_ERASER) {
            // Colour and opacity play no part here: CLEAR makes every pixel under the stroke
            // transparent.
            PaintItem.applyStyle(paint, PaintItem.STYLE_PLAIN, eraserSize);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            return paint;
        }
        PaintItem.applyStyle(paint, mode == MODE_HIGHLIGHTER ? highlighterStyle : brush, paintSize);
        paint.setColor(color);
        // a highlighter lets what is below show through
        paint.setAlpha(paintAlpha * 255 / 100 / (mode == MODE_HIGHLIGHTER ? 2 : 1));
        return paint;
    }

    /**
     * One undoable step: either a path with its paint, or a picture with its matrix. Each
     * constructor leaves the other pair null, and draw chooses by whether bitmap is set.
     */
    private static class Op {
        final int layer;
        final Path path;
        final Paint paint;
        final Bitmap bitmap;
        final Matrix matrix;

        Op(int layer, Path path, Paint paint) {
            this.layer = layer;
            this.path = path;
            this.paint = paint;
            this.bitmap = null;
            this.matrix = null;
        }

        Op(int layer, Bitmap bitmap, Matrix matrix) {
            this.layer = layer;
            this.path = null;
            this.paint = null;
            this.bitmap = bitmap;
            this.matrix = matrix;
        }

        void draw(Canvas canvas) {
            if (bitmap != null) canvas.drawBitmap(bitmap, matrix, null);
            else canvas.drawPath(path, paint);
        }
    }
}
