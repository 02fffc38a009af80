/*
 * Asks the user to confirm clearing, using a data-binding layout in a titleless, centred window
 * with a transparent background. Every click routed through the binding closes the dialog. Only a
 * click on tv_confirm then calls OnConfirmListener.
 */
package com.brarefen.board.widget.popup;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.brarefen.board.R;
import com.brarefen.board.databinding.LayoutClearConfirmBinding;

public class ClearConfirmDialog extends Dialog implements DialogInterface.OnDismissListener {

    private final Context context;
    private OnConfirmListener listener;
    private LayoutClearConfirmBinding binding;

    public ClearConfirmDialog(@NonNull Context context, OnConfirmListener listener) {
        super(context);
        this.context = context;
        this.listener = listener;
    }

    /**
     * Dismissal comes first, so onConfirm runs after the dialog has closed; any other bound view
     * only closes it.
     */
    public void onClick(View view) {
        dismiss();
        if (view.getId() == R.id.tv_confirm && listener != null) {
            listener.onConfirm();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        // requestFeature must come before the decor view is built by getDecorView below.
        window.requestFeature(Window.FEATURE_NO_TITLE);
        // Keeps the keyboard hidden on open and resizes the window if the keyboard appears.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = window.getAttributes(); // 获取对话框当前的参数值
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setAttributes(lp);

        // Inflated with no parent, so the root's layout attributes are not applied against a
        // container.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_clear_confirm, null, false);
        setContentView(binding.getRoot());
        // The layout's click variable is set, so its views call onClick.
        binding.setOnClickListener(this::onClick);

        this.setOnDismissListener(this);
        initViews();
    }

    private void initViews() {

    }

    /**
     * Runs on every dismissal, including the one onClick starts, and does nothing.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    public interface OnConfirmListener {
        void onConfirm();
    }
}
