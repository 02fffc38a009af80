/*
 * Describes brushes by id, style and name, gives fixed lists of them by group, and turns a style
 * into stroke settings on a Paint. Ids run in tens by list (1-4, 11-12, 21-23, 31-32, 41-43), and
 * several lists share styles, so a brush's look comes from its style alone. getResId and
 * applyStyle both treat an unknown style as plain.
 */
package com.brarefen.board.bean;

import android.graphics.BlurMaskFilter;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathDashPathEffect;

import com.brarefen.board.R;

import java.util.Arrays;
import java.util.List;

/** A brush; its style tells the board how to draw it. The highlighter's styles 1-5 are the same STYLE_ values. */
public class PaintItem {
    public static final int STYLE_PLAIN = 1;
    public static final int STYLE_DOTTED = 2;
    public static final int STYLE_SOFT = 3;
    public static final int STYLE_SPRAY = 4;
    public static final int STYLE_MARKER = 5;

    private final int id;
    private final int style;
    private final String name;

    public PaintItem(int id, int style, String name) {
        this.id = id;
        this.style = style;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public int getStyle() {
        return style;
    }

    public String getName() {
        return name;
    }

    public int getResId() {
        switch (style) {
            case STYLE_DOTTED: return R.mipmap.icon_brush_dotted;
            case STYLE_SOFT: return R.mipmap.icon_brush_soft;
            case STYLE_SPRAY: return R.mipmap.icon_brush_spray;
            case STYLE_MARKER: return R.mipmap.icon_brush_marker;
            default: return R.mipmap.icon_brush_plain;
        }
    }

    /** Sets a stroke paint up for a style (width, caps, effect); colour and alpha are left alone. */
    public static void applyStyle(Paint paint, int style, float size) {
        // Sizes below 1 are drawn at width 1, so a size of 0 still leaves a line.
        float w = Math.max(size, 1f);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(w);
        paint.setStrokeCap(style == STYLE_MARKER ? Paint.Cap.SQUARE : Paint.Cap.ROUND);
        paint.setStrokeJoin(style == STYLE_MARKER ? Paint.Join.MITER : Paint.Join.ROUND);
        // With round caps, a 0.1 dash draws a dot about w wide, and the 2w gap spaces the dots.
        // For example, w = 10 gives a dot every 20.1 px.
        paint.setPathEffect(style == STYLE_DOTTED ? new DashPathEffect(new float[]{0.1f, w * 2}, 0) : null);
        // Setting null for other styles clears a blur left by an earlier style on a reused paint.
        // For example, w = 10 blurs by 5.
        paint.setMaskFilter(style == STYLE_SOFT ? new BlurMaskFilter(w / 2, BlurMaskFilter.Blur.NORMAL) : null);
        if (style == STYLE_SPRAY) {
            // a stamp of dots across the stroke width, repeated along the path
            Path stamp = new Path();
            // The dot radius is w/12 but at least 0.5. For example, w = 24 gives r = 2, with dot
            // centres up to 0.45w = 10.8 off the path.
            float r = Math.max(w / 12, 0.5f);
            float[][] dots = {{0, 0}, {0.3f, -0.35f}, {-0.25f, 0.3f}, {0.15f, 0.4f}, {-0.4f, -0.2f}, {0.45f, 0.1f}};
            for (float[] d : dots) {
                stamp.addCircle(d[0] * w, d[1] * w, r, Path.Direction.CW);
            }
            // Replaces any effect set above. The stamp repeats every w/2 along the path, so w = 24
            // stamps every 12 px, and TRANSLATE moves it without rotating it.
            paint.setPathEffect(new PathDashPathEffect(stamp, w / 2, 0, PathDashPathEffect.Style.TRANSLATE));
        }
    }

    /**
     * Arrays.asList gives a fixed-size list of new objects on each call. BoardFragment takes item
     * 0, the plain pencil.
     */
    public static List<PaintItem> getNormalPaints() {
        return Arrays.asList(new PaintItem(1, STYLE_PLAIN, "铅笔"), new PaintItem(2, STYLE_MARKER, "马克笔"),
                new PaintItem(3, STYLE_SOFT, "柔边笔"), new PaintItem(4, STYLE_DOTTED, "点线笔"));
    }

    public static List<PaintItem> getOldPaints() {
        return Arrays.asList(new PaintItem(11, STYLE_PLAIN, "旧版铅笔"), new PaintItem(12, STYLE_SPRAY, "旧版喷笔"));
    }

    public static List<PaintItem> getArtPaints() {
        return Arrays.asList(new PaintItem(21, STYLE_SOFT, "水彩"), new PaintItem(22, STYLE_SPRAY, "蜡笔"),
                new PaintItem(23, STYLE_MARKER, "油画棒"));
    }

    public static List<PaintItem> getLinePaints() {
        return Arrays.asList(new PaintItem(31, STYLE_PLAIN, "勾线笔"), new PaintItem(32, STYLE_DOTTED, "虚线笔"));
    }

    public static List<PaintItem> getDrawingPaints() {
        return Arrays.asList(new PaintItem(41, STYLE_SOFT, "软笔"), new PaintItem(42, STYLE_SPRAY, "喷枪"),
                new PaintItem(43, STYLE_MARKER, "平头笔"));
    }
}
