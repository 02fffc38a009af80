/*
 * Lets the user pick a highlighter style and size and reports style, size and alpha once, when the
 * popup closes. show stores the caller's style, builds the popup on its first call, and places it
 * centred across the screen just above v. Dragging the size bar updates a preview live. Tapping
 * any bound view, such as one of the five style icons, records the style if it has one and closes
 * the popup. size, alpha and selectedStyle persist between shows of the same instance.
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

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.board.R;
import com.brarefen.board.databinding.LayoutBoardHighlighterBinding;
import com.brarefen.board.widget.PaintSeekBarView;

public class HighlighterPopup implements PopupWindow.OnDismissListener {

    private final Context context;
    private LayoutBoardHighlighterBinding binding;
    private PopupWindow popup;
    private OnHighlighterChangeListener listener;
    private int size;
    /**
     * The constructor replaces this default.
     */
    private int alpha = 100;
    /**
     * Style 1 to 5, matching the iv_highlighter_01..05 icons.
     */
    private int selectedStyle = 1;

    public HighlighterPopup(@NonNull Context context, int selectedSize,int selectedAlpha, OnHighlighterChangeListener listener) {
        this.context = context;
        this.size = selectedSize;
        this.alpha = selectedAlpha;
        this.listener = listener;
    }

    private void setupSeekBars() {
        // Runs only when the popup is first built, so the preview starts from the values current
        // then.
        binding.paintPreview.setStyleAndSize(selectedStyle, size);

        binding.psv1.setProgress(size);
        binding.psv1.setListener(new PaintSeekBarView.SeekBarListener() {
            @Override
            public void onProgressChanged(int progress) {
                size = progress;

                binding.paintPreview.setPaintSize(size);

            }
        });


        // The alpha bar is hidden, so alpha keeps the constructor value unless that bar reports
        // progress.
        binding.psv2.setVisibility(View.INVISIBLE);
        binding.psv2.setListener(new PaintSeekBarView.SeekBarListener() {
            @Override
            public void onProgressChanged(int progress) {
                alpha = progress;
            }
        });
    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Measures the content with no size limits; popup must exist, so call this only after show has
     * built it.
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
     * Any bound view closes the popup; ids other than the five icons leave the style unchanged.
     */
    public void onClick(View view) {

        if (view.getId() == R.id.iv_highlighter_01) {
            selectedStyle = 1;
        } else if (view.getId() == R.id.iv_highlighter_02) {
            selectedStyle = 2;
        } else if (view.getId() == R.id.iv_highlighter_03) {
            selectedStyle = 3;
        } else if (view.getId() == R.id.iv_highlighter_04) {
            selectedStyle = 4;
        } else if (view.getId() == R.id.iv_highlighter_05) {
            selectedStyle = 5;
        }

        dismiss();
    }

    /**
     * The caller's style replaces the remembered one on every show.
     */
    public void show(View v,int style) {
        selectedStyle = style;
        if (popup == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_board_highlighter, null, false);
            View contentView = binding.getRoot();
            popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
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
        // On a 1080px screen with 600px-wide content, x = 240. If v's top is at y = 1800 and the
        // content is 400px tall, y = 1400, so the popup's bottom meets v's top.
        popup.showAtLocation(v, Gravity.NO_GRAVITY, (ScreenUtils.getScreenWidth() - getContentWidth()) / 2, location[1] - getContentHeight());
    }

    @Override
    public void onDismiss() {
        // Runs however the popup closes, including an outside touch.
        if (listener != null) {
            listener.onChanged(selectedStyle, size, alpha);
        }
    }

    public interface OnHighlighterChangeListener {
        void onChanged(int style, int size, int alpha);
    }
}
