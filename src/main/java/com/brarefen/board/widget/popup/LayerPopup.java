/*
 * Lists drawing layers in a bottom-up RecyclerView above a fixed background row with its own
 * visibility toggle. Actions are reported at once through OnLayerListener, not on dismiss. show
 * inflates the binding on its first call, so setLayers must not be called before the first show.
 * setupList builds the list once and refreshes the background icon on each call.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;
import com.brarefen.board.R;
import com.brarefen.board.adapter.LayerAdapter;
import com.brarefen.board.databinding.LayoutBoardLayerBinding;
import com.brarefen.board.entity.LayerItem;
import com.brarefen.board.widget.SimplePaddingDecoration;
import com.brarefen.common.base.BaseRecylerAdapter;

import java.util.List;

public class LayerPopup {

    /**
     * May be null, in which case show does nothing.
     */
    private Context context;
    private LayoutBoardLayerBinding binding;
    private OnLayerListener listener;
    private PopupWindow popup;
    private LayerAdapter adapter;
    /**
     * Background visibility; show sets it and the icon flips it.
     */
    private boolean visible;

    public LayerPopup(Context context, OnLayerListener listener) {
        this.context = context;
        this.listener = listener;
    }

    private void setupList() {
        binding.bgLayer.tvLayerName.setVisibility(View.VISIBLE);
        binding.bgLayer.ivLayerVisibility.setImageResource(visible ? R.mipmap.icon_layer_visible : R.mipmap.icon_layer_invisible);
        // The list, its decoration and its adapter are built once and keep the layers set earlier.
        if (adapter != null) {
            return;
        }
        // reverseLayout is true, so position 0 sits at the bottom; with three layers, position 2
        // is drawn on top.
        binding.rvLayer.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, true));
        binding.rvLayer.addItemDecoration(new SimplePaddingDecoration(context, SizeUtils.dp2px(4)));
        // Starts without data; a click on an item's view reports its position and the item's
        // isVisible value at that moment.
        adapter = new LayerAdapter(context, null, R.layout.item_layer, new BaseRecylerAdapter.OnItemViewClickListener<LayerItem>() {
            @Override
            public void onItemViewClick(View v, int position, LayerItem item) {
                if (listener != null) {
                    listener.onItemClick(position, item.isVisible());
                }
            }
        });
        // The whole list is redrawn so the old highlight clears before the new selection is
        // reported.
        adapter.setOnItemClickLitener(new BaseRecylerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, Object obj) {
                adapter.selectPosition(position);
                adapter.notifyDataSetChanged();
                if (listener != null) {
                    listener.onLayerSelected(position);
                }
            }
        });
        binding.rvLayer.setAdapter(adapter);
    }

    /**
     * Refreshes the preview colour, the items and the selection, then scrolls the selected layer
     * into view.
     */
    public void setLayers(List<LayerItem> layers, int selectedPosition, int selectedColor) {
        if (adapter == null) {
            setupList();
        }

        binding.bgLayer.ivLayerPreview.setBackgroundColor(selectedColor);
        adapter.addAllAndClear(layers);
        adapter.selectPosition(selectedPosition);
        adapter.notifyDataSetChanged();
        ((LinearLayoutManager) binding.rvLayer.getLayoutManager()).scrollToPositionWithOffset(selectedPosition, 0);
    }

    public void show(View view, boolean visible) {
        if (context == null) {
            return;
        }

        this.visible = visible;

        if (popup == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_board_layer, null, false);
            View contentView = binding.getRoot();
            popup = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            popup.setOutsideTouchable(true);
            popup.setTouchable(true);
            popup.setFocusable(true);
            popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // Style 0 shows and hides the popup with no animation.
            popup.setAnimationStyle(0);

            // The icon in the included bgLayer row gets the same handler as the binding's views.
            binding.setOnClickListener(this::onClickCallback);
            binding.bgLayer.ivLayerVisibility.setOnClickListener(this::onClickCallback);

        }

        // Runs on every show to refresh the background's visibility icon.
        setupList();

        if (view == null) {
            view = popup.getContentView();
        }
        // A y offset of minus v's measured height moves the popup up from below v to v's top; a
        // 120px view gives -120.
        popup.showAsDropDown(view, 0, -view.getMeasuredHeight());
    }

    /**
     * The add button does nothing without a listener, while the visibility toggle still flips its
     * state and icon.
     */
    public void onClickCallback(View view) {
        if (view.getId() == R.id.iv_add_layer && listener != null) {
            listener.onAddLayer();
        } else if (view.getId() == R.id.iv_layer_visibility) {
            visible = !visible;
            binding.bgLayer.ivLayerVisibility.setImageResource(visible ? R.mipmap.icon_layer_visible : R.mipmap.icon_layer_invisible);

            if (listener != null) {
                listener.onVisibilityChanged(visible);
            }
        }
    }

    public interface OnLayerListener {
        void onLayerSelected(int position);

        void onItemClick(int position, boolean visible);

        void onAddLayer();

        void onVisibilityChanged(boolean visible);
    }
}
