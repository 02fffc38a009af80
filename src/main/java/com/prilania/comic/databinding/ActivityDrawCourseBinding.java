/*
 * Base binding for a course screen: exposes a container, an image and three texts, title, second
 * title and content, as fields, and holds one click listener variable that a subclass applies.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityDrawCourseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleSecond;

  /**
   * Announced under BR.onClickListener when changed.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Views arrive in this order, container, image, content, title, second title, and are stored
   * once in final fields.
   */
  protected ActivityDrawCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container,
      ImageView iv,
      TextView tvContent,
      TextView tvTitle,
      TextView tvTitleSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.iv = iv;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.tvTitleSecond = tvTitleSecond;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
