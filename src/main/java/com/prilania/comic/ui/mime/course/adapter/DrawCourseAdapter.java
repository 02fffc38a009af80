/*
 * Binds each DrawCourseEntity to a list row: Glide loads its picture into iv_cover, and its title
 * goes into tv_name.
 */
package com.prilania.comic.ui.mime.course.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseRecylerAdapter;
import com.brarefen.common.base.MyRecylerViewHolder;
import com.prilania.comic.entitys.DrawCourseEntity;

import java.util.List;

public class DrawCourseAdapter extends BaseRecylerAdapter<DrawCourseEntity> {

    private Context context;


    public DrawCourseAdapter(Context context, List<DrawCourseEntity> mDatas, int layoutId) {
        super(context, mDatas, layoutId);
        this.context = context;
    }

    @Override
    public void convert(MyRecylerViewHolder holder, int pos) {
        Glide.with(context).load(mDatas.get(pos).getPicture()).into(holder.getImageView(R.id.iv_cover));

        // The raw title is set first for every row, including a null or empty one. A non-empty
        // title is then replaced by its whitespace-free form, so " Ink  Wash\n" shows as
        // "InkWash".
        holder.setText(R.id.tv_name, mDatas.get(pos).getTitle());
        // 去除空格换行
        if (!TextUtils.isEmpty(mDatas.get(pos).getTitle())) {
            holder.setText(R.id.tv_name, mDatas.get(pos).getTitle().trim().replaceAll("\\s+", ""));
        }

    }
}
