/*
 * Abstract binding for the eraser popup layout. It exposes the RadioGroup rg and holds one
 * bindable click-listener variable, which the implementation's setOnClickListener stores in
 * mOnClickListener.
 */
package com.brarefen.board.databinding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBoardEraser2Binding extends ViewDataBinding {
  public final RadioGroup rg;

  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutBoardEraser2Binding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
