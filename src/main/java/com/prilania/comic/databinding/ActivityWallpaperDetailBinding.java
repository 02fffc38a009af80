/*
 * Binding type that exposes a FrameLayout and an ImageView from its layout, along with a protected
 * bindable click listener. Subclasses implement setOnClickListener so a new listener reaches the
 * bound views on the next rebind.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWallpaperDetailBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv = iv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
