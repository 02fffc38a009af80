/*
 * A bottom sheet offering three numbered format options. It highlights the stored choice when
 * first shown, records a tapped option's number and label, closes, and reports both through
 * FormatListener from onDismiss(). The format and label are kept between openings because the
 * window and binding are created only once.
 */
package com.brarefen.board.widget.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.brarefen.board.R;
import com.brarefen.board.databinding.LayoutPhotoFormatBinding;

public class PhotoFormatPopup implements PopupWindow.OnDismissListener {

    private final Context context;
    private PopupWindow popupWindow;
    private LayoutPhotoFormatBinding binding;

    private FormatListener listener;
    /**
     * Holds 1, 2 or 3, matching tv_format_1 to tv_format_3. Any other value highlights nothing.
     */
    private int format;
    /**
     * The trimmed label of the highlighted option. It stays null until an option is highlighted.
     */
    private String text;

    public PhotoFormatPopup(@NonNull Context context, int format, FormatListener listener) {
        this.context = context;
        this.format = format;

        this.listener = listener;
    }

    /**
     * Greys out all three options before highlighting the chosen one, so only one option stands
     * out.
     */
    private void selectFormat(TextView view) {
        binding.tvFormat1.setTextColor(Color.parseColor("#545455"));
        binding.tvFormat2.setTextColor(Color.parseColor("#545455"));
        binding.tvFormat3.setTextColor(Color.parseColor("#545455"));

        view.setTextColor(Color.parseColor("#ffe0e0e1"));

        text = view.getText().toString().trim();
    }

    /**
     * Turns the stored number into a highlight. For example, format 2 highlights tvFormat2 and
     * sets text to its label.
     */
    private void updateSelection() {
        if (format == 1) selectFormat(binding.tvFormat1);
        else if (format == 2) selectFormat(binding.tvFormat2);
        else if (format == 3) selectFormat(binding.tvFormat3);
    }

    public void dismiss() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     * Updates the number, highlight and label together, then closes, which triggers onDismiss().
     * Unknown ids just close the window.
     */
    public void onFormatClick(View view) {
        if (view.getId() == R.id.tv_format_1) {
            format = 1;
            selectFormat(binding.tvFormat1);
        } else if (view.getId() == R.id.tv_format_2) {
            format = 2;
            selectFormat(binding.tvFormat2);
        } else if (view.getId() == R.id.tv_format_3) {
            format = 3;
            selectFormat(binding.tvFormat3);
        }
        dismiss();
    }

    public void show(View centerView) {
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_photo_format, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.setOnClickListener(this::onFormatClick);

            popupWindow.setOnDismissListener(this);

            // Runs only on the first show(). Later openings keep the last highlight, which clicks
            // keep in step with format.
            updateSelection();
        }
        // Needs an Activity context. centerView is not used, since the window is pinned to the
        // bottom of the decor view.
        popupWindow.showAtLocation(((Activity) context).getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void onDismiss() {
        // Also fires when the sheet closes without a choice, with format and text unchanged.
        if (listener != null) listener.onFormatChanged(format, text);
    }

    public interface FormatListener {
        void onFormatChanged(int format, String text);
    }
}
