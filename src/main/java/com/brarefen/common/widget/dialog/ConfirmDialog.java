/*
 * Alert with a confirm and a cancel button, each calling the matching method of the callback; the
 * title is set only when non-empty.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

public class ConfirmDialog extends AlertDialog {

    public interface Callback {
        void onConfirm();

        void cancel();
    }

    public ConfirmDialog(Context context, String title, String message, Callback callback) {
        super(context);
        if (!TextUtils.isEmpty(title)) {
            setTitle(title);
        }
        setMessage(message);
        // Back presses and outside taps do not close it, so it ends through a button.
        setCancelable(false);
        setButton(BUTTON_POSITIVE, "确定", (dialog, which) -> callback.onConfirm());
        setButton(BUTTON_NEGATIVE, "取消", (dialog, which) -> callback.cancel());
    }
}
