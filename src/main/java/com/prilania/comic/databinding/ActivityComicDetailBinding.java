/*
 * Base binding for a detail screen: exposes the cover image, title and content texts as fields and
 * holds one click listener variable that the subclass applies to a view.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order here is cover, content, title; subclasses must pass views in that order.
   */
  protected ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivCover,
      TextView tvContent,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCover = ivCover;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
