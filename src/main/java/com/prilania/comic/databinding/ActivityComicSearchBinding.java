/*
 * Base binding for a search screen: exposes the keyword field and holds a click listener variable
 * the subclass applies to its views.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityComicSearchBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKeyword;

  /**
   * Announced under BR.onClickListener when set.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityComicSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKeyword) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKeyword = etKeyword;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
