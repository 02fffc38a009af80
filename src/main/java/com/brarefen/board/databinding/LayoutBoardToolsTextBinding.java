/*
 * Holds handles to a text tool panel: an EditText for content and a ColorSelectorView for text
 * colour. It declares one click listener variable, which the subclass applies to a third view that
 * has no field here.
 */
package com.brarefen.board.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.widget.color.ColorSelectorView;

public abstract class LayoutBoardToolsTextBinding extends ViewDataBinding {
  public final EditText etContent;

  public final ColorSelectorView textColorSelector;

  /**
   * Written only through setOnClickListener; the subclass stores it and flags it dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutBoardToolsTextBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etContent, ColorSelectorView textColorSelector) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.textColorSelector = textColorSelector;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
