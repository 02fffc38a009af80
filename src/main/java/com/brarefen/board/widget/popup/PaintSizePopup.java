/*
 * A full-width popup with size and alpha seek bars and a colour selector. A seek bar reports its
 * value when the finger lifts, and a picked colour is reported at once; nothing is sent on
 * dismiss. In mode 0 all three controls are shown, seeded from PaintDefaults. In any other mode
 * only the size bar is shown, seeded from the constructor size. The popup and its controls are
 * built on the first show and reused.
 */
package com.brarefen.board.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.board.R;
import com.brarefen.board.databinding.LayoutBoardPaintColorSizeBinding;
import com.brarefen.board.widget.paint.PaintDefaults;

public class PaintSizePopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private LayoutBoardPaintColorSizeBinding binding;
    private OnPaintSizeListener listener;
    private PopupWindow popup;
    /**
     * Read only when the controls are first built.
     */
    private int mode;
    private int size;

    public PaintSizePopup(@NonNull Context context, int mode, int selectedSize, OnPaintSizeListener listener) {
        this.context = context;
        this.mode = mode;
        this.size = selectedSize;

        this.listener = listener;
    }

    private void setupSeekBars() {
        if (mode == 0) {
            binding.seekBarSize.setProgress((int) PaintDefaults.paintSize);
            // The alpha bar is inverted, so paintAlpha 80 gives progress 20; onStopTrackingTouch
            // reverses this.
            binding.seekBarAlpha.setProgress(100 - PaintDefaults.paintAlpha);
        } else {
            binding.seekBarSize.setProgress(size);
            // GONE also removes these views from the measured size used to place the popup.
            binding.seekBarAlpha.setVisibility(View.GONE);
            binding.ivColorSelector.setVisibility(View.GONE);
        }

        binding.seekBarSize.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            // A whole drag sends one value, the final one.
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    listener.onSizeChanged(seekBar.getProgress());
                }
            }
        });

        binding.seekBarAlpha.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) { }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (listener != null) {
                    // Progress 20 goes back to alpha 80.
                    listener.onAlphaChanged(100 - seekBar.getProgress());
                }
            }
        });

        binding.ivColorSelector.setListener(this::onColorPicked);
    }

    /**
     * Only the int colour is forwarded; the string is dropped.
     */
    private void onColorPicked(int color, String colorString) {
        if (listener != null) {
            listener.onColorChanged(color);
        }
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Needs popup, so it is valid only after show has built it.
     */
    public int getContentHeight() {
        popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return popup.getContentView().getMeasuredHeight();
    }

    public int getContentWidth() {
        popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        return popup.getContentView().getMeasuredWidth();
    }

    /**
     * Any bound click closes the popup.
     */
    public void onClick(View view) {
        dismiss();

    }

    /**
     * Since the controls are built once, mode takes effect only on the first show.
     */
    public void show(View v) {
        if (popup == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_board_paint_color_size, null, false);
            View contentView = binding.getRoot();
            popup = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.setOnClickListener(this::onClick);
            popup.setOnDismissListener(this);

            setupSeekBars();
        }

        if (v == null) {
            v = popup.getContentView();
        }
        int[] location = new int[2];
        v.getLocationOnScreen(location);
        // The x value centres the content. The y value puts its bottom 50dp above v's top: with v
        // at 1800, content 300px tall and 50dp = 150px, y is 1350.
        popup.showAtLocation(v, Gravity.NO_GRAVITY, (ScreenUtils.getScreenWidth() - getContentWidth()) / 2, location[1] - getContentHeight() - SizeUtils.dp2px(50));
    }

    /**
     * Changes were already reported as they happened, so closing sends nothing.
     */
    @Override
    public void onDismiss() {
    }

    public interface OnPaintSizeListener {
        void onSizeChanged(int size);
        void onColorChanged(int color);
        void onAlphaChanged(int alpha);
    }
}
