/*
 * Binds WallpaperEntity items to rows that hold a single image loaded with Glide and no text.
 */
package com.prilania.comic.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.comic.entitys.WallpaperEntity;

import java.util.List;

public class WallpaperListAdapter extends BaseRecylerAdapter<WallpaperEntity> {
    private Context context;
    public WallpaperListAdapter(Context mContext, List<WallpaperEntity> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.context = mContext;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        WallpaperEntity bean = mDatas.get(position);

        // The url field wins whenever it is non-empty and picture is the fallback: url "" with
        // picture "a.jpg" loads "a.jpg", and a null url also falls back.
        String path = TextUtils.isEmpty(bean.getUrl()) ? bean.getPicture() : bean.getUrl();
        Glide.with(context)
                .load(path)
                .into(holder.getImageView(R.id.iv));
    }
}
