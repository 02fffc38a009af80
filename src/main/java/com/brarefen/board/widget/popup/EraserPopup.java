/*
 * Shows a drop-down of eraser options and reports the choice when it closes. show builds the
 * PopupWindow and binding on its first call and reuses them after that. The checked radio id is
 * static, so the last choice carries over to every later instance. onDismiss turns that id into a
 * 1-based position and sends it to the listener together with eraserSize.
 */
package com.brarefen.board.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.board.R;
import com.brarefen.board.listener.EraserListener;
import com.brarefen.board.databinding.LayoutBoardEraser2Binding;

public class EraserPopup implements PopupWindow.OnDismissListener {
    private final Context context;
    private LayoutBoardEraser2Binding binding;
    private PopupWindow popup;
    private EraserListener listener;
    private int eraserSize;
    private int selectedValue;
    /**
     * Static and shared by all instances; it starts on the first option.
     */
    private static int checkedId = R.id.iv_paint_eraser_1;

    public EraserPopup(@NonNull Context context, int eraserSize, EraserListener listener) {
        this.context = context;
        this.eraserSize = eraserSize;
        this.listener = listener;
    }

    private void setupRadioGroup() {
        // Restoring the check before attaching the listener avoids a callback for the restore
        // itself.
        binding.rg.check(checkedId);
        binding.rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The parameter shadows the static field, hence the qualified name.
                EraserPopup.checkedId = checkedId;
            }
        });

    }

    public void dismiss() {
        if (popup != null) {
            popup.dismiss();
        }
    }

    /**
     * Any bound click closes the popup, which leads to onDismiss.
     */
    public void onClick(View view) {
        dismiss();
    }

    /**
     * v is the drop-down anchor; anchor supplies only the horizontal offset.
     */
    public void show(View v, View anchor) {
        if (popup == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_board_eraser2, null, false);
            View contentView = binding.getRoot();
            popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            binding.setOnClickListener(this::onClick);
            popup.setOnDismissListener(this);

            setupRadioGroup();
        }

        if (v == null) {
            v = popup.getContentView();
        }

        int[] anchorLocation = new int[2];
        anchor.getLocationOnScreen(anchorLocation);
        // The x offset is the anchor's screen x minus 2dp, applied relative to v. Anchor x 300
        // with 2dp = 6px gives 294.
        popup.showAsDropDown(v, anchorLocation[0] - SizeUtils.dp2px(2), 0);
    }

    @Override
    public void onDismiss() {
        // Position in the group plus one, so the third option gives 3. If checkedId is not in the
        // group, indexOfChild gives -1 and the value is 0.
        selectedValue = binding.rg.indexOfChild(binding.rg.findViewById(checkedId)) + 1;
        if (listener != null) {
            // eraserSize is passed on exactly as the constructor received it.
            listener.onEraserSizeChanged(eraserSize);
            listener.onEraserValueChanged(selectedValue);
        }
    }
}
