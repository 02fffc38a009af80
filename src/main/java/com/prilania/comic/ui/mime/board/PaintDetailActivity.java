/*
 * Shows one saved drawing and offers to share it. The path arrives as the "path" extra and is
 * loaded with Glide in initView. The share button appears only when a file exists at that path,
 * and sharing passes the path to ShareUtil along with the app's file provider authority.
 */
package com.prilania.comic.ui.mime.board;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.csmnf.mttmhbgo.R;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.ShareUtil;
import com.prilania.comic.databinding.ActivityPaintDetailBinding;

import java.io.File;

public class PaintDetailActivity extends BaseActivity<ActivityPaintDetailBinding, BasePresenter> {
    public static final String INTENTKEY_PAINTINFO = "INTENTKEY_PAINTINFO";
    private String path;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_paint_detail);
    }

    @Override
    public void initView() {
        initData();
    }

    private void initData() {
        path = getIntent().getStringExtra("path");

        Glide.with(this)
                .load(path)
                .into(binding.iv);

        // INVISIBLE, unlike GONE, keeps the button's space in the layout, so the other views do
        // not move when the file is missing.
        binding.ivShare.setVisibility(new File(path).exists() ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void bindEvent() {
        // The binding's click handler sends view clicks back to onClickCallback, which chooses the
        // action by view id.
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_left_back) {
            onBackPressed();
        } else if (v.getId() == R.id.iv_share) {
            if (!TextUtils.isEmpty(path)) shareImg();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes later getIntent calls return this newer intent.
        setIntent(intent);
    }

    private void shareImg() {
        // The authority is the package name plus ".fileProvider"; a FileProvider must be declared
        // with exactly that authority, or the share cannot build a content URI.
        ShareUtil.shareImage(this, getPackageName() + ".fileProvider", path);
    }
}
