package com.prilania.comic.widget.banner;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages made by a ViewFactory that turn by themselves, with a row of dots at the bottom.
 */
public class BannerView<T> extends FrameLayout {
    private static final long TURN_DELAY = 3000;

    public interface ViewFactory<T> {
        View makeView(T data, int position, ViewGroup parent);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<T> dataList = new ArrayList<>();
    private ViewFactory<T> viewFactory;
    private OnItemClickListener itemClickListener;
    private boolean started;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (dataList.size() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % dataList.size());
            }
            handler.postDelayed(this, TURN_DELAY);
        }
    };

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lp.bottomMargin = dp(8);
        addView(indicator, lp);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                markDot(position);
            }
        });
    }

    public void setViewFactory(ViewFactory<T> viewFactory) {
        this.viewFactory = viewFactory;
    }

    public void setDataList(List<T> list) {
        dataList = list;
        indicator.removeAllViews();
        for (int i = 0; i < list.size(); i++) {
            View dot = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(0xffffffff);
            dot.setBackground(shape);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(6), dp(6));
            lp.setMargins(dp(3), 0, dp(3), 0);
            indicator.addView(dot, lp);
        }
        pager.setAdapter(new Adapter());
        markDot(0);
    }

    /** 0 hides the dots; any other value (the wallpaper list passes 2) shows them. */
    public void setIndicatorVisible(int mode) {
        indicator.setVisibility(mode == 0 ? GONE : VISIBLE);
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void start() {
        started = true;
        handler.removeCallbacks(turn);
        handler.postDelayed(turn, TURN_DELAY);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (started) start();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void markDot(int position) {
        for (int i = 0; i < indicator.getChildCount(); i++) {
            indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
        }
    }

    private int dp(int value) {
        return Math.round(value * getResources().getDisplayMetrics().density);
    }

    private class Adapter extends PagerAdapter {
        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            View view = viewFactory.makeView(dataList.get(position), position, container);
            view.setOnClickListener(v -> {
                if (itemClickListener != null) itemClickListener.onItemClick(position);
            });
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView((View) object);
        }
    }
}
