/*
 * Declares the binding for a list page with a banner, two FrameLayouts, a RecyclerView and a
 * click-listener variable. The four views are final and are set once by the constructor from the
 * subclass's binding slots. The listener field is written only through setOnClickListener, which
 * FraWallpaperListBindingImpl implements.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.prilania.comic.widget.banner.BannerView;

public abstract class FraWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout flBannerContainer;

  @NonNull
  public final RecyclerView rv;

  /**
   * Marked Bindable, so notifyPropertyChanged on its id tells observers the listener changed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected FraWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BannerView bannerView,
      FrameLayout container,
      FrameLayout flBannerContainer,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerView = bannerView;
    this.container = container;
    this.flBannerContainer = flBannerContainer;
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
