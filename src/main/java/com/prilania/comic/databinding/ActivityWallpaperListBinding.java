/*
 * Binding type that exposes a RecyclerView and a title TextView as non-null fields, plus a
 * bindable click listener. The subclass supplies the views by id and implements the setter that
 * records the listener and requests a rebind.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityWallpaperListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityWallpaperListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
