/*
 * Builds one banner page per comic by inflating the wallpaper banner item layout, loading the
 * comic's picture into its cover image with Glide, and setting a caption.
 */
package com.prilania.comic.widget.banner;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.csmnf.mttmhbgo.R;
import com.prilania.comic.databinding.LayoutWallpaperBannerItemBinding;
import com.prilania.comic.entitys.ComicBean;

import java.util.List;

public class ComicBannerViewFactory implements BannerView.ViewFactory<ComicBean> {

    private List<ComicBean> comics;

    public ComicBannerViewFactory(List<ComicBean> comics) {
        this.comics = comics;
    }

    @Override
    public View makeView(ComicBean data, int position, ViewGroup parent) {
        LayoutWallpaperBannerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_wallpaper_banner_item, null, false);

        Glide.with(parent.getContext()).load(data.getPicture()).into(binding.ivCover);

        binding.tvName.setText(!TextUtils.isEmpty(data.getTitle()) && !data.getTitle().startsWith("简　介：") ? data.getTitle() : data.getKeyword());
        // 返回一个View
        return binding.getRoot();
    }
}
