/*
 * A centred text-entry dialog with a colour selector. It dims the activity window while open and
 * returns the entered text and colour when the user confirms. Confirming with empty text shows a
 * toast and keeps the dialog open. Closing the window, by confirming or by tapping outside,
 * restores full window opacity in onDismiss(). Only a confirm sends text to TextConfirmListener.
 */
package com.brarefen.board.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.brarefen.board.R;
import com.brarefen.board.databinding.LayoutBoardToolsTextBinding;
import com.brarefen.board.widget.color.ColorSelectorView;
import com.brarefen.common.permission.ToastUtil;

public class TextInputPopup implements PopupWindow.OnDismissListener {

    private final Context context;
    private PopupWindow popupWindow;
    private LayoutBoardToolsTextBinding binding;

    /**
     * Starts as black and keeps the last selected colour across openings, since the selector
     * callback is bound only once.
     */
    private int color = Color.BLACK;

    private TextConfirmListener listener;

    public TextInputPopup(@NonNull Context context, TextConfirmListener listener) {
        this.context = context;

        this.listener = listener;
    }

    private void bindColorSelector() {
        binding.textColorSelector.setCallback(new ColorSelectorView.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                color = selectedColor;
            }
        });
    }

    /**
     * Changes the alpha of the whole activity window. The context must be an Activity or the cast
     * fails.
     */
    public static void setWindowAlpha(Context context, float bgAlpha) {
        Activity activity = (Activity) context;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        activity.getWindow().setAttributes(lp);
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Closes before notifying, so the listener runs with the dialog already gone. The listener is
     * called only after a non-empty confirm.
     */
    public void onConfirmClick(View view) {
        if (view.getId() == R.id.tv_confirm) {
            String text = binding.etContent.getText().toString();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show("请输入文字");
                return;
            }
            dismiss();
            if (listener != null) listener.onTextConfirmed(text, color);
        }
    }

    public void show() {
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_board_tools_text, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.setOnClickListener(this::onConfirmClick);

            popupWindow.setOnDismissListener(this);

            bindColorSelector();
        }
        // Dims the activity before showing. onDismiss() sets it back to 1.0 on any close.
        setWindowAlpha(context, 0.7f);
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onDismiss() {
        setWindowAlpha(context, 1.0f);
    }

    public interface TextConfirmListener {
        void onTextConfirmed(String text, int color);
    }
}
