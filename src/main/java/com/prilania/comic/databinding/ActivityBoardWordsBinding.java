/*
 * Base binding for a list screen with an empty-state text: it exposes both views as fields and
 * holds one click listener variable that the subclass applies to its views.
 */
package com.prilania.comic.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityBoardWordsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDataEmpty;

  /**
   * Bindable, so a change is announced under BR.onClickListener.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ActivityBoardWordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv,
      TextView tvDataEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvDataEmpty = tvDataEmpty;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
