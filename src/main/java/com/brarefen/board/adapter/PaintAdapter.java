/*
 * Lists brushes as icon-and-name rows and marks one selected row with a background. selectPosition
 * rebinds every row, so the mark moves at once.
 */
package com.brarefen.board.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.brarefen.board.R;
import com.brarefen.board.bean.PaintItem;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;

import java.util.List;

public class PaintAdapter extends BaseRecylerAdapter<PaintItem> {
    public int groupId;
    private int selected;

    public PaintAdapter(Context context, List<PaintItem> datas, int layoutId) {
        super(context, datas, layoutId);
    }

    public void selectPosition(int position) {
        selected = position;
        notifyDataSetChanged();
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int position) {
        PaintItem item = mDatas.get(position);
        ImageView icon = holder.getImageView(R.id.iv_brush);
        icon.setImageResource(item.getResId());
        // Background 0 clears the mark, which is needed because a recycled row keeps the
        // background it had.
        icon.setBackgroundResource(position == selected ? R.mipmap.icon_paint_selected : 0);
        holder.setText(R.id.tv_name, item.getName());
    }
}
