/*
 * Holds handles to a colour and size panel: a pipette colour selector and two SeekBars. It
 * declares one click listener variable, which the subclass applies to a view that has no field
 * here.
 */
package com.brarefen.board.databinding;

import android.view.View;
import android.widget.SeekBar;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.widget.PipetteImageView;

public abstract class LayoutBoardPaintColorSizeBinding extends ViewDataBinding {
  public final PipetteImageView ivColorSelector;

  public final SeekBar seekBarAlpha;

  public final SeekBar seekBarSize;

  /**
   * Written only through setOnClickListener; the subclass stores it and flags it dirty.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Parameter order puts seekBarAlpha before seekBarSize, which is the reverse of their slots in
   * the subclass.
   */
  protected LayoutBoardPaintColorSizeBinding(Object _bindingComponent, View _root, int _localFieldCount, PipetteImageView ivColorSelector, SeekBar seekBarAlpha, SeekBar seekBarSize) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivColorSelector = ivColorSelector;
    this.seekBarAlpha = seekBarAlpha;
    this.seekBarSize = seekBarSize;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
