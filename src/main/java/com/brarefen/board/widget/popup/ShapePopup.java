/*
 * A drop-down shape picker. It marks the current shape code with a selected background, records
 * the code of a tapped icon, closes, and passes the code to ShapeListener from onDismiss(). The
 * window and binding are created once and reused. Each show() brings in a new shape and listener
 * and refreshes the marker before the window appears.
 */
package com.brarefen.board.widget.popup;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;

import com.blankj.utilcode.util.ScreenUtils;
import com.brarefen.board.R;
import com.brarefen.board.databinding.LayoutBoardPaintShapeBinding;
import com.brarefen.board.widget.BoardView;

public class ShapePopup implements PopupWindow.OnDismissListener {
    /**
     * Not final. show() does nothing while it is null.
     */
    private Context context;
    private PopupWindow popupWindow;
    private LayoutBoardPaintShapeBinding binding;

    // draw mode code of the selected shape
    private int shape;

    /**
     * Replaced on every show(), so only the latest caller is notified.
     */
    private ShapeListener listener;

    public ShapePopup(Context context) {
        this.context = context;
    }

    private void updateShapeIcon() {
        // The codes 123 to 129 must match the values assigned in onClickCallback. Code 127 has no
        // icon here. The binding is reused, so earlier markers are cleared first.
        for (View icon : new View[]{binding.ivPaintCurve, binding.ivPaintLine, binding.ivPaintRound, binding.iVPaintRect, binding.ivPaintTriangle, binding.ivPaintPolygon}) {
            icon.setBackground(null);
        }
        if (shape == BoardView.SHAPE_CURVE) {
            binding.ivPaintCurve.setBackgroundResource(R.mipmap.icon_paint_selected);
        } else if (shape == 126) {
            binding.ivPaintLine.setBackgroundResource(R.mipmap.icon_paint_selected);
        } else if (shape == 125) {
            binding.ivPaintRound.setBackgroundResource(R.mipmap.icon_paint_selected);
        } else if (shape == 124) {
            binding.iVPaintRect.setBackgroundResource(R.mipmap.icon_paint_selected);
        } else if (shape == 129) {
            binding.ivPaintTriangle.setBackgroundResource(R.mipmap.icon_paint_selected);
        } else if (shape == 128) {
            binding.ivPaintPolygon.setBackgroundResource(R.mipmap.icon_paint_selected);
        }
    }

    public void dismiss() {
        if (popupWindow != null)
            popupWindow.dismiss();
    }

    /**
     * 获取PopupWindow 内容宽度
     */
    public int getContentWidth() {
        popupWindow.getContentView().measure(0, 0);
        return popupWindow.getContentView().getMeasuredWidth();
    }

    /**
     * The shape and listener are stored before the marker refresh, so updateShapeIcon() reads the
     * new code.
     */
    public void show(View view, int shape, ShapeListener listener) {
        if (context == null) return;
        this.shape = shape;
        this.listener = listener;
        if (popupWindow == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_board_paint_shape, null, false);
            popupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popupWindow.setOutsideTouchable(true);
            popupWindow.setTouchable(true);
            popupWindow.setFocusable(true);
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            binding.setOnCLickListener(this::onClickCallback);

            popupWindow.setOnDismissListener(this);
        }
        updateShapeIcon();
        // With no anchor, the popup's own content view is used as the anchor.
        if (view == null) view = popupWindow.getContentView();
        // The x offset centres the popup across the screen. For example, a 1080 px screen and 600
        // px content give (1080 - 600) / 2 = 240. showAsDropDown measures that offset from the
        // anchor's left edge.
        popupWindow.showAsDropDown(view, (ScreenUtils.getScreenWidth() - getContentWidth()) / 2, 0);
    }

    /**
     * An unknown id leaves the shape unchanged. Either way the window closes, and onDismiss()
     * reports the code.
     */
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_paint_curve) {
            shape = BoardView.SHAPE_CURVE;
        } else if (view.getId() == R.id.iv_paint_line) {
            shape = 126;
        } else if (view.getId() == R.id.iv_paint_round) {
            shape = 125;
        } else if (view.getId() == R.id.iV_paint_rect) {
            shape = 124;
        } else if (view.getId() == R.id.iv_paint_triangle) {
            shape = 129;
        } else if (view.getId() == R.id.iv_paint_polygon) {
            shape = 128;
        }
        dismiss();
    }

    /**
     * Reports on every close, so an outside tap returns the code shape had when the popup opened.
     */
    @Override
    public void onDismiss() {
        if (listener != null) listener.onSelected(shape);
    }

    public interface ShapeListener {
        void onSelected(int shape);
    }
}
