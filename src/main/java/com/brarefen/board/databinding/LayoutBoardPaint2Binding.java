/*
 * Holds handles to the views of a paint settings panel, including six paint type TextViews that
 * share one click listener. It declares the setter that a subclass implements to store that
 * listener and schedule a rebind. The remaining views are exposed only as fields for callers to
 * use directly.
 */
package com.brarefen.board.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brarefen.board.widget.PaintPreviewView;
import com.brarefen.board.widget.PaintSeekBarView;

public abstract class LayoutBoardPaint2Binding extends ViewDataBinding {
  public final LinearLayout llGroup;

  public final PaintPreviewView paintPreview;

  public final PaintSeekBarView psv1;

  public final PaintSeekBarView psv2;

  public final RecyclerView rv;

  public final TextView tvDesc;

  /**
   * tvPaintType1 through tvPaintType6 are the only views the subclass attaches mOnClickListener
   * to.
   */
  public final TextView tvPaintType1;

  public final TextView tvPaintType2;

  public final TextView tvPaintType3;

  public final TextView tvPaintType4;

  public final TextView tvPaintType5;

  public final TextView tvPaintType6;

  public final TextView tvTitle;

  /**
   * One listener serves all six paint type views, so a handler that needs to tell them apart has
   * to check the View it receives.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive in declared field order, which differs from the slot order in the subclass's
   * binding array.
   */
  protected LayoutBoardPaint2Binding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout llGroup, PaintPreviewView paintPreview, PaintSeekBarView psv1, PaintSeekBarView psv2, RecyclerView rv, TextView tvDesc, TextView tvPaintType1, TextView tvPaintType2, TextView tvPaintType3, TextView tvPaintType4, TextView tvPaintType5, TextView tvPaintType6, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGroup = llGroup;
    this.paintPreview = paintPreview;
    this.psv1 = psv1;
    this.psv2 = psv2;
    this.rv = rv;
    this.tvDesc = tvDesc;
    this.tvPaintType1 = tvPaintType1;
    this.tvPaintType2 = tvPaintType2;
    this.tvPaintType3 = tvPaintType3;
    this.tvPaintType4 = tvPaintType4;
    this.tvPaintType5 = tvPaintType5;
    this.tvPaintType6 = tvPaintType6;
    this.tvTitle = tvTitle;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
