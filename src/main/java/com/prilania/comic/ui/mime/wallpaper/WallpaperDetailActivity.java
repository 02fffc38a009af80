/*
 * Shows one wallpaper full-screen and lets the user preview it or save a copy to device storage.
 * initView downloads the image given by the "url" extra through Glide into a local cache file,
 * remembers that file's path in localPath and then displays the file. Saving copies that cached
 * file, so a save works only after the download has finished; before that localPath is null and
 * nothing is written.
 */
package com.prilania.comic.ui.mime.wallpaper;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.csmnf.mttmhbgo.R;
import com.brarefen.basecore.BaseCoreManager;
import com.brarefen.board.utils.FileScanUtils;
import com.brarefen.common.base.BaseActivity;
import com.brarefen.common.base.BasePresenter;
import com.brarefen.common.permission.PermissionHelper;
import com.brarefen.common.permission.ToastUtil;
import com.prilania.comic.databinding.ActivityWallpaperDetailBinding;
import com.prilania.comic.utils.VTBStringUtils;

import java.io.File;

public class WallpaperDetailActivity extends BaseActivity<ActivityWallpaperDetailBinding, BasePresenter> {

    private String url;
    private String localPath;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setDataBindingLayout(R.layout.activity_wallpaper_detail);
    }

    @Override
    public void initView() {
        // With an empty or missing URL nothing is loaded and localPath stays null, but the
        // container below is still filled.
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            // downloadOnly hands back the cached file itself, which gives saveLocal a real path to
            // copy, unlike a decoded drawable.
            Glide.with(this)
                    .downloadOnly()
                    .load(url)
                    .into(new CustomTarget<File>() {
                        @Override
                        public void onResourceReady(@NonNull File resource, @Nullable Transition<? super File> transition) {
                            // Set only in this callback, so localPath stays null until the
                            // download succeeds.
                            localPath = resource.getAbsolutePath();
                            Glide.with(mContext)
                                    .load(resource)
                                    .into(binding.iv);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        }
        BaseCoreManager.getInstance().showInContainer(this, binding.container);
    }

    @Override
    public void bindEvent() {
        binding.setOnClickListener(this::onClickCallback);
    }

    private void saveLocal() {
        // The copy runs only after both storage permissions are granted; a refusal or an
        // unfinished download leaves nothing written and shows no message.
        PermissionHelper.requestPermission(mContext, true, true,
                "", "当前功能需要使用存储权限,点击确定获取", true, VTBStringUtils.getPersmissionsPrompt(mContext),
                new PermissionHelper.PermissionCallback() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            if (!TextUtils.isEmpty(localPath)) {
                                // The file is named by the current time in milliseconds under the
                                // "comic" folder, so saves made at different instants do not
                                // overwrite each other.
                                String path = VTBStringUtils.getBaseFilePath(mContext, "comic") + File.separator + TimeUtils.getNowMills() + ".png";
                                boolean isCopy = FileUtils.copy(localPath, path);
                                if (isCopy) {
                                    ToastUtil.show("保存成功");
                                    // Scanning the new file lets other apps that read the media
                                    // store see it without a rescan of the device.
                                    FileScanUtils.scanFile(mContext, path);
                                } else {
                                    ToastUtil.show("保存失败");
                                }
                            }
                        }
                    }
                }, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.iv_preview:
            // Tapping either the preview button or the image itself opens the preview with the
            // same URL this screen received.
            case R.id.iv: {
                Intent intent = new Intent(this, WallpaperPreviewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            }
            case R.id.iv_down: {
                // showThenRun defers saveLocal until its listener fires, whereas the title-bar
                // button below saves straight away.
                BaseCoreManager.getInstance().showThenRun(this, new BaseCoreManager.OnShowFinishListener() {
                    @Override
                    public void onShowFinish() {
                        saveLocal();
                    }
                });
                break;
            }
            case R.id.iv_title_back: {//返回
                finish();
                break;
            }
            case R.id.iv_title_right: {

                saveLocal();
                break;
            }
            default:
                break;
        }
    }
}
