/*
 * Holds handles to six shape ImageViews: rectangle, curve, line, polygon, round and triangle. It
 * declares one click listener variable, mOnCLickListener, that the subclass puts on every one of
 * them. Callers set it through setOnCLickListener or through setVariable with BR.onCLickListener.
 */
package com.brarefen.board.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBoardPaintShapeBinding extends ViewDataBinding {
  public final ImageView iVPaintRect;

  public final ImageView ivPaintCurve;

  public final ImageView ivPaintLine;

  public final ImageView ivPaintPolygon;

  public final ImageView ivPaintRound;

  public final ImageView ivPaintTriangle;

  /**
   * A single listener is shared by all six shape icons, so a handler that needs to tell them apart
   * must check the View it receives.
   */
  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * Parameter order is iVPaintRect first, then alphabetical, which differs from the slot order in
   * the subclass.
   */
  protected LayoutBoardPaintShapeBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iVPaintRect, ImageView ivPaintCurve, ImageView ivPaintLine, ImageView ivPaintPolygon, ImageView ivPaintRound, ImageView ivPaintTriangle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iVPaintRect = iVPaintRect;
    this.ivPaintCurve = ivPaintCurve;
    this.ivPaintLine = ivPaintLine;
    this.ivPaintPolygon = ivPaintPolygon;
    this.ivPaintRound = ivPaintRound;
    this.ivPaintTriangle = ivPaintTriangle;
  }

  public abstract void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener);
}
