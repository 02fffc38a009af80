/*
 * Stacks one child view per data item in the frame with only the current one visible, and keeps a
 * row of dots in which the opaque one marks that page. start builds pages and dots from the
 * factory and data list, then schedules turn, which advances current modulo the page count every
 * TURN_MS and reposts itself. Attaching restarts that timer and detaching cancels it. The factory
 * and list must be set before start, and each start call appends another set of pages and dots.
 */
package com.prilania.comic.widget.banner;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows the pages its ViewFactory makes from the data list one at a time, turning to the next
 * every few seconds, with a dot per page; a tap reports the shown page's position.
 */
public class BannerView extends FrameLayout {
    private static final long TURN_MS = 3000;

    private final List<View> pages = new ArrayList<>();
    private final LinearLayout indicator;
    private ViewFactory factory;
    private List<?> dataList = new ArrayList<>();
    private OnItemClickListener itemClickListener;
    /**
     * Index of the visible page and lit dot. It starts at 0, which show relies on when it hides
     * the old page the first time.
     */
    private int current;
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            // Example: with three pages and current at 2, (2 + 1) % 3 gives 0, so the banner wraps
            // back to the first page.
            show((current + 1) % pages.size());
            postDelayed(this, TURN_MS);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new LinearLayout(context);
        indicator.setVisibility(GONE);
        addView(indicator, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        setOnClickListener(v -> {
            if (itemClickListener != null && !pages.isEmpty()) itemClickListener.onItemClick(current);
        });
    }

    public void setViewFactory(ViewFactory factory) {
        this.factory = factory;
    }

    public void setDataList(List<?> dataList) {
        this.dataList = dataList;
    }

    /** 0 hides the dots, any other value shows them. */
    public void setIndicatorVisible(int mode) {
        indicator.setVisibility(mode == 0 ? GONE : VISIBLE);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @SuppressWarnings("unchecked")
    public void start() {
        // Dot size is 8dp in pixels. At density 2 each dot is 16px with 8px side margins and 16px
        // above and below.
        int dot = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < dataList.size(); i++) {
            View page = factory.makeView(dataList.get(i), i, this);
            page.setVisibility(GONE);
            pages.add(page);
            // Inserting at index i keeps every page before the indicator, which was added first
            // and so ends up last and drawn on top.
            addView(page, i);
            View d = new View(getContext());
            d.setBackgroundColor(Color.WHITE);
            d.setAlpha(0.4f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
            lp.setMargins(dot / 2, dot, dot / 2, dot);
            indicator.addView(d, lp);
        }
        // An empty list leaves nothing shown and no timer, and the click handler then ignores
        // taps.
        if (pages.isEmpty()) return;
        show(0);
        postDelayed(turn, TURN_MS);
    }

    private void show(int index) {
        pages.get(current).setVisibility(GONE);
        indicator.getChildAt(current).setAlpha(0.4f);
        current = index;
        pages.get(current).setVisibility(VISIBLE);
        indicator.getChildAt(current).setAlpha(1f);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!pages.isEmpty()) {
            // Removing the pending turn first prevents two turns from running at once after a
            // reattach.
            removeCallbacks(turn);
            postDelayed(turn, TURN_MS);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    public interface ViewFactory<T> {
        View makeView(T data, int position, ViewGroup parent);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
