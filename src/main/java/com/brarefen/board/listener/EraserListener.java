package com.brarefen.board.listener;

/**
 * Receives eraser changes: a new size, or another radio checked.
 */
public interface EraserListener {
    void onEraserSizeChanged(int size);

    /** value: 1-based position of the checked eraser radio (1 = iv_paint_eraser_1). */
    void onEraserValueChanged(int value);
}
