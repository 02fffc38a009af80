/*
 * Shows one drawing course passed in the intent as a serialized DrawCourseEntity under "data",
 * filling a picture, two title views and a content view, and hands the layout container to
 * CoreManager. Jzvd video playback is released when the screen pauses, and back presses go to Jzvd
 * before the screen closes.
 */
package com.prilania.comic.ui.mime.course;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.csmnf.mttmhbgo.R;
import com.brarefen.basecore.CoreManager;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.prilania.comic.databinding.ActivityDrawCourseBinding;
import com.prilania.comic.entitys.DrawCourseEntity;

public class DrawCourseActivity extends BaseActivity<ActivityDrawCourseBinding, BasePresenter> {

    DrawCourseEntity entity;

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_draw_course);
    }

    @Override
    public void initView() {
        entity = (DrawCourseEntity) getIntent().getSerializableExtra("data");

        if (entity!=null){
            Glide.with(this).load(entity.getPicture()).into(binding.iv);
            if (!TextUtils.isEmpty(entity.getTitle())) {
                // All whitespace is removed, including inner spaces and line breaks: "  Line  Art
                // \n" trims to "Line  Art" and then becomes "LineArt".
                String title = entity.getTitle().trim().replaceAll("\\s+", "");
                binding.tvTitle.setText(title);
                binding.tvTitleSecond.setText(title);
            }

            // A course without content leaves the content view empty.
            if (!TextUtils.isEmpty(entity.getContent())) {
                // Only the ends are trimmed here; inner spacing and line breaks of the content are
                // kept.
                binding.tvContent.setText(entity.getContent().trim());
            }
        }

        // Runs even when no entity was passed in the intent.
        CoreManager.getInstance().showInContainer(this, binding.container);
        CoreManager.getInstance().bindActivity(this);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.iv_title_back) {
            finish();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stops any playing video so it does not keep running once the screen leaves the
        // foreground.
        Jzvd.releaseAllVideos();
    }



    @Override
    public void onBackPressed() {

        // When Jzvd.backPress() is true the back press is consumed and the activity stays open.
        if (Jzvd.backPress()) {
            return;
        }
        super.onBackPressed();
    }
}
