/*
 * Builds a confirm dialog, shows it at once and returns it so the caller can dismiss it later.
 */
package com.brarefen.common.widget.dialog;

import android.content.Context;

public class DialogUtils {

    public static ConfirmDialog showConfirm(Context context, String title, String message, ConfirmDialog.Callback callback) {
        ConfirmDialog dialog = new ConfirmDialog(context, title, message, callback);
        dialog.show();
        return dialog;
    }
}
