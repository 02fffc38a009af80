/*
 * Holds a banner item's cover image and name label so callers can fill them in directly, since the
 * layout declares no variables. Both are set once from the subclass's slots.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutWallpaperBannerItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvName;

  protected LayoutWallpaperBannerItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvName = tvName;
  }
}
