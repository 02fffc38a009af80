package com.brarefen.board.widget.paint;

/** The board's current brush size and alpha (0-100), as the size popup shows them in mode 0. */
public class PaintDefaults {
    /**
     * Static: one value for the whole process, shared by every screen.
     */
    public static float paintSize = 10f;
    public static int paintAlpha = 100;
}
