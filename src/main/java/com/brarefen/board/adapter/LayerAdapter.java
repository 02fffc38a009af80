/*
 * Binds each layer row of a RecyclerView list, showing a preview bitmap, a selection marker for
 * one position and a visibility icon. On a visibility tap the LayerItem is changed in place and
 * its row redrawn before the listener gets the view, position and item, so the listener reads the
 * new state.
 */
package com.brarefen.board.adapter;

import android.content.Context;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.brarefen.board.R;
import com.brarefen.board.databinding.ItemLayerBinding;
import com.brarefen.board.entity.LayerItem;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

/** Tapping a row's visibility icon flips that layer's visibility, then tells the listener. */
public class LayerAdapter extends BaseRecylerAdapter<LayerItem> {
    private final OnItemViewClickListener<LayerItem> visibilityListener;
    /**
     * Position that shows the selection marker, 0 by default. selectPosition only stores it, so
     * the marker moves when rows are next bound.
     */
    private int selected;

    public LayerAdapter(Context context, List<LayerItem> datas, int layoutId, OnItemViewClickListener<LayerItem> visibilityListener) {
        super(context, datas, layoutId);
        this.visibilityListener = visibilityListener;
    }

    public void selectPosition(int position) {
        selected = position;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        ItemLayerBinding binding = DataBindingUtil.bind(holder.itemView);
        LayerItem item = mDatas.get(position);
        binding.ivLayerPreview.setImageBitmap(item.getBitmap());
        // INVISIBLE rather than GONE keeps the marker's space in unselected rows.
        binding.ivSelected.setVisibility(position == selected ? View.VISIBLE : View.INVISIBLE);
        binding.ivLayerVisibility.setImageResource(item.isVisible() ? R.mipmap.icon_layer_visible : R.mipmap.icon_layer_invisible);
        binding.ivLayerVisibility.setOnClickListener(v -> {
            item.setVisible(!item.isVisible());
            notifyItemChanged(position);
            visibilityListener.onItemViewClick(v, position, item);
        });
    }
}
