package com.brarefen.common.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.blankj.utilcode.util.BarUtils;

/**
 * Takes the height of the status bar, so content below it clears the bar.
 */
public class StatusBarView extends View {

    public StatusBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height always equals the status bar height, whatever the parent asks; width takes the
        // spec's size, or 0 when unspecified.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), BarUtils.getStatusBarHeight());
    }
}
