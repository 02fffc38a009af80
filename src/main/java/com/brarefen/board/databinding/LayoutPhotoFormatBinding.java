/*
 * Holds handles to three format TextViews and declares one click listener variable, which the
 * subclass puts on all three.
 */
package com.brarefen.board.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutPhotoFormatBinding extends ViewDataBinding {
  public final TextView tvFormat1;

  public final TextView tvFormat2;

  public final TextView tvFormat3;

  /**
   * One listener serves all three TextViews, so a handler that needs to tell them apart has to
   * check the View it receives.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutPhotoFormatBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFormat1, TextView tvFormat2, TextView tvFormat3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFormat1 = tvFormat1;
    this.tvFormat2 = tvFormat2;
    this.tvFormat3 = tvFormat3;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
