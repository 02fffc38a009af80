/*
 * Declares a tools layout binding whose only content is a click listener variable, applied by the
 * subclass to views that have no fields here.
 */
package com.brarefen.board.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBoardToolsBinding extends ViewDataBinding {
  /**
   * Set only through setOnClickListener, which the subclass implements.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutBoardToolsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
