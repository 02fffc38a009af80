/*
 * Builds one dialog from the texts mapped to the requested permissions and keeps it in a field so
 * the other callback can dismiss it; permissions without a text add nothing.
 */
package com.brarefen.common.permission;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.widget.TextView;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import a.a.a.e;

/**
 * While a permission request is open, shows at the top of the screen why the app asks for it.
 */
public class PermissionRequestOptions implements e {
    /**
     * Permission string to explanation text; a missing key means that permission is not explained.
     */
    private final Map<String, String> messages;
    private Dialog dialog;

    public PermissionRequestOptions(Map<String, String> messages) {
        this.messages = messages;
    }

    @Override
    public void a(Activity activity, List<String> permissions) {
        // Trimmed texts are deduplicated in request order, so two permissions sharing one message
        // show it once.
        Set<String> texts = new LinkedHashSet<>();
        for (String permission : permissions) {
            String text = messages.get(permission);
            if (text != null) {
                texts.add(text.trim());
            }
        }
        // With no text to show, no dialog is made.
        if (texts.isEmpty()) {
            return;
        }
        TextView view = new TextView(activity);
        // 16 dp in pixels; at density 2.0 that is 32.
        int padding = (int) (16 * activity.getResources().getDisplayMetrics().density);
        view.setPadding(padding, padding, padding, padding);
        view.setText(String.join("\n\n", texts));
        dialog = new Dialog(activity);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.TOP);
        dialog.show();
    }

    @Override
    public void b(Activity activity, List<String> permissions) {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
