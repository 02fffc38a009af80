/*
 * A small tool menu placed just above an anchor view and centred across the screen. It offers a
 * text tool and an image tool. A tap closes the menu first and then calls the matching
 * ToolsListener method. The window is created on the first show() and reused afterwards. The size
 * getters measure its content for placement, so they need the window to exist.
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
import com.brarefen.board.databinding.LayoutBoardToolsBinding;

public class ToolsPopup implements PopupWindow.OnDismissListener {

    private final Context context;
    private PopupWindow popupWindow;
    private LayoutBoardToolsBinding binding;

    private ToolsListener listener;

    public ToolsPopup(@NonNull Context context, ToolsListener listener) {
        this.context = context;

        this.listener = listener;
    }

    private void initPopup() {
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * 获取PopupWindow 内容高度
     */
    public int getContentHeight() {
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredHeight();
    }

    /**
     * 获取PopupWindow 内容宽度
     */
    public int getContentWidth() {
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    /**
     * Closes first for every click. Ids other than the two tools only close the menu.
     */
    public void onToolClick(View view) {
        dismiss();

        if (view.getId() == R.id.tv_tool_text) {
            if (listener != null) listener.onTextTool();
        } else if (view.getId() == R.id.tv_tool_image) {
            if (listener != null) listener.onImageTool();
        }
    }

    public void show(View centerView) {
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_board_tools, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.setOnClickListener(this::onToolClick);

            popupWindow.setOnDismissListener(this);

            initPopup();
        }
        // With no anchor, the popup's own content view supplies the screen position.
        if (centerView == null) centerView = popupWindow.getContentView();
        int[] loc = new int[2];
        centerView.getLocationOnScreen(loc);
        // Places the popup's bottom edge at the anchor's top. For example, an anchor top of 1800
        // and content height of 300 give y = 1500. x centres the content across the screen width.
        popupWindow.showAtLocation(centerView, Gravity.NO_GRAVITY, (ScreenUtils.getScreenWidth() - getContentWidth()) / 2, loc[1] - getContentHeight());
    }

    @Override
    public void onDismiss() {

    }

    public interface ToolsListener {
        void onTextTool();

        void onImageTool();
    }
}
