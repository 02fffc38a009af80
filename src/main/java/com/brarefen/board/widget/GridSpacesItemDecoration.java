package com.brarefen.board.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/** Even gaps between the cells of a grid; with includeEdge the outer edges get the gap too. */
public class GridSpacesItemDecoration extends RecyclerView.ItemDecoration {
    private final int spanCount;
    private final int spacing;
    private final boolean includeEdge;

    public GridSpacesItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int column = position % spanCount;
        int edge = includeEdge ? spacing : 0;
        // each cell gives up the same share of the gaps between and beside the columns
        outRect.left = edge - column * (2 * edge - spacing) / spanCount;
        outRect.right = (column + 1) * (2 * edge - spacing) / spanCount + spacing - edge;
        // Only the first row gets the top edge; other rows take their gap from the top.
        outRect.top = position < spanCount ? edge : spacing - edge;
        outRect.bottom = edge;
    }
}
