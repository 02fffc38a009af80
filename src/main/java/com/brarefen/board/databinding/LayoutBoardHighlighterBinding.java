/*
 * Abstract binding for the highlighter layout. It exposes a PaintPreviewView and two
 * PaintSeekBarViews found by id, plus one bindable click-listener variable.
 */
package com.brarefen.board.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.widget.PaintPreviewView;
import com.brarefen.board.widget.PaintSeekBarView;

public abstract class LayoutBoardHighlighterBinding extends ViewDataBinding {
  public final PaintPreviewView paintPreview;

  public final PaintSeekBarView psv1;

  public final PaintSeekBarView psv2;

  /**
   * Shared by several views in the layout, and the implementation sets it on each of them.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutBoardHighlighterBinding(Object _bindingComponent, View _root, int _localFieldCount, PaintPreviewView paintPreview, PaintSeekBarView psv1, PaintSeekBarView psv2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.paintPreview = paintPreview;
    this.psv1 = psv1;
    this.psv2 = psv2;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
