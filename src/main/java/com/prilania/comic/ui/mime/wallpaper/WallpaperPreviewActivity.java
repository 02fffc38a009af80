/*
 * Displays a single wallpaper: initView takes the "url" extra and loads it with Glide into the
 * image view, and the back icon finishes the activity.
 */
package com.prilania.comic.ui.mime.wallpaper;

import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.Glide;
import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.comic.databinding.ActivityWallpaperPreviewBinding;

public class WallpaperPreviewActivity extends BaseActivity<ActivityWallpaperPreviewBinding, BasePresenter> {

    private String url;

    private String localPath;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void initView() {
        url = getIntent().getStringExtra("url");

        // Skipping the memory cache makes Glide decode the image again instead of reusing a bitmap
        // already held in memory.
        Glide.with(this).load(url).skipMemoryCache(true).into(binding.iv);

    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.iv_title_back) {
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_preview);
    }
}
