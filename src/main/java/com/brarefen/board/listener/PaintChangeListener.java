/*
 * Reports a chosen paint item with its size, opacity and group index.
 */
package com.brarefen.board.listener;

import com.brarefen.board.bean.PaintItem;

public interface PaintChangeListener {
    void onPaintChanged(PaintItem item, int paintSize, int opacity, int groupIndex);
}
