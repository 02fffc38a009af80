/*
 * Declares handles for a layer panel: an included layer item binding and a RecyclerView. It also
 * declares one click listener variable, which a subclass stores and then applies to the panel's
 * views on the next rebind.
 */
package com.brarefen.board.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class LayoutBoardLayerBinding extends ViewDataBinding {
  public final ItemLayerBinding bgLayer;

  public final RecyclerView rvLayer;

  /**
   * Written only through setOnClickListener, which the subclass implements so the change is also
   * flagged for the next rebind.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected LayoutBoardLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemLayerBinding bgLayer, RecyclerView rvLayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgLayer = bgLayer;
    this.rvLayer = rvLayer;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);
}
