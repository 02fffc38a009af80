/*
 * Shows saved drawings in a list: each row loads the image at the PaintInfo's path and shows its
 * date. Tapping the row's delete icon only reports the row and its item to the listener the owning
 * screen registered; the deleting is done there.
 */
package com.prilania.comic.ui.adapter;

import android.content.Context;
import android.view.View;

import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.comic.entitys.PaintInfo;

import java.util.List;

public class PaintInfoAdapter extends BaseRecylerAdapter<PaintInfo> {
    private Context context;
    private OnButtonClickListener<PaintInfo> buttonClickListener;
    public PaintInfoAdapter(Context mContext, List<PaintInfo> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, final int position) {
        final PaintInfo info = mDatas.get(position);

        holder.setImageByUrl(context, R.id.iv, info.getPath());
        holder.setText(R.id.tv_date, info.getDate());
        // The listener field is read when the tap happens, so a listener set after binding still
        // gets clicks; with none set the tap does nothing.
        holder.getView(R.id.iv_delete).setOnClickListener(v -> {
            if (buttonClickListener != null) buttonClickListener.onButtonClick(v, position, info);
        });
    }

    public void setButtonClickListener(OnButtonClickListener<PaintInfo> buttonClickListener) {
        this.buttonClickListener = buttonClickListener;
    }
}
