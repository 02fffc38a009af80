/*
 * Binding type that exposes an ImageView and a TextView, plus a bindable click listener field. The
 * abstract setter lets the subclass store the listener and trigger a rebind that applies it to the
 * views.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPaintDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView ivShare;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityPaintDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv,
      TextView ivShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
    this.ivShare = ivShare;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
