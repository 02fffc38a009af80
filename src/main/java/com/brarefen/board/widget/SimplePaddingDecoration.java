/*
 * Adds a fixed pixel gap under every list item, the last one included.
 */
package com.brarefen.board.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** A gap of the given pixels below each row of a list. */
public class SimplePaddingDecoration extends RecyclerView.ItemDecoration {
    private final int padding;

    public SimplePaddingDecoration(Context context, int padding) {
        this.padding = padding;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The other sides keep the zero offsets RecyclerView passes in.
        outRect.bottom = padding;
    }
}
