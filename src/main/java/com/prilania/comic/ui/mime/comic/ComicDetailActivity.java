/*
 * Shows the comic received as the "comic" Serializable extra. Its picture goes to the cover
 * through Glide, its title or keyword goes to the title view, and its content goes to the body. A
 * tap on the back icon finishes the activity.
 */
package com.prilania.comic.ui.mime.comic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.bumptech.glide.Glide;
import com.csmnf.mttmhbgo.R;
import com.prilania.comic.databinding.ActivityComicDetailBinding;
import com.prilania.comic.entitys.ComicBean;

public class ComicDetailActivity extends BaseActivity<ActivityComicDetailBinding, BasePresenter> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_comic_detail);
    }

    @Override
    public void initView() {
        // Callers must put a ComicBean under "comic". getSerializableExtra returns null when the
        // extra is absent, and the next line dereferences the result.
        ComicBean comic = (ComicBean) getIntent().getSerializableExtra("comic");
        Glide.with(this).load(comic.getPicture()).into(binding.ivCover);
        // Titles that are really the synopsis fall back to the keyword, as in the result list.
        boolean synopsis = TextUtils.isEmpty(comic.getTitle()) || comic.getTitle().startsWith("简　介：");
        // Example: an empty or null title shows the keyword, while a title such as "Hero" is shown
        // as it is.
        binding.tvTitle.setText(synopsis ? comic.getKeyword() : comic.getTitle());
        binding.tvContent.setText(comic.getContent());
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }
}
