/*
 * Declares the binding type for a layout holding a RecyclerView and one bindable click listener.
 * Callers use rv directly and set the listener through the abstract setter, which the subclass
 * implements.
 */
package com.prilania.comic.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityDrawCourseListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityDrawCourseListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
