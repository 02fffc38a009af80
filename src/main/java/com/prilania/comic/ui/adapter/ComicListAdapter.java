/*
 * Binds each ComicBean in the base adapter's mDatas to a list row: convert loads the bean's
 * picture into the cover image with Glide, picks a display name, and shows the content text with
 * every whitespace character removed.
 */
package com.prilania.comic.ui.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.comic.entitys.ComicBean;

import java.util.List;

public class ComicListAdapter extends BaseRecylerAdapter<ComicBean> {
    private Context context;
    private int layoutId;
    private int type;

    public ComicListAdapter(Context mContext, List<ComicBean> mDatas, int layoutId) {
        super(mContext, mDatas, layoutId);
        this.context = mContext;
        this.layoutId = layoutId;
    }

    @Override
    public void convert(final MyRecylerViewHolder holder, final int position) {
        final ComicBean bean = mDatas.get(position);
        Glide.with(context)
                .load(bean.getPicture())
                .into(holder.getImageView(R.id.iv_cover));

        // Titles that are really the synopsis fall back to the keyword
        if (TextUtils.isEmpty(bean.getTitle()) || bean.getTitle().startsWith("简　介：")){
            holder.setText(R.id.tv_name, bean.getKeyword());
        }else {
            holder.setText(R.id.tv_name, bean.getTitle());
        }
        // Trimming and then replacing every whitespace run with nothing also removes inner spaces
        // and line breaks, so "  A  b\nc " becomes "Abc".
        holder.setText(R.id.tv_content, bean.getContent().trim().replaceAll("\\s+", ""));
    }

    public void setType(int type) {
        this.type = type;
    }
}
