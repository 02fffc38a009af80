/*
 * Builds each banner page as a rounded image view that loads one URL with Glide in center-crop
 * mode.
 */
package com.prilania.comic.widget.banner;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class WallpaperBannerViewFactory implements BannerView.ViewFactory<String> {

    private List<String> urls;

    public WallpaperBannerViewFactory(List<String> urls) {
        this.urls = urls;
    }

    @Override
    public View makeView(String url, int position, ViewGroup parent) {
        // The parent's own layout params object is reused for the image. When it is a FrameLayout
        // one, its gravity is set to center, which also changes the params the parent holds.
        ViewGroup.LayoutParams layoutParams = parent.getLayoutParams();
        if (layoutParams instanceof FrameLayout.LayoutParams) {
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
        }

        RoundedImageView imageView = new RoundedImageView(parent.getContext());
        imageView.setLayoutParams(layoutParams);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with(parent.getContext()).load(url).into(imageView);
        return imageView;
    }
}
