/*
 * Holds typed references to the views of one layer list item from R.layout.item_layer, plus a
 * bindable click listener. Instances come from the static inflate and bind factories, which
 * delegate to ViewDataBinding with the default component and return the concrete subclass that
 * fills these fields.
 */
package com.brarefen.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.R;

public abstract class ItemLayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLayerPreview;

  @NonNull
  public final ImageView ivLayerVisibility;

  /**
   * Declared as a plain View, not an ImageView, so only View methods are available on it.
   */
  @NonNull
  public final View ivSelected;

  /**
   * The item's root view, slot 0 in the concrete binding.
   */
  @NonNull
  public final ConstraintLayout llContainer;

  @NonNull
  public final TextView tvLayerName;

  /**
   * Written only by the subclass setter; getOnClickListener returns whatever was last stored,
   * including null.
   */
  @Bindable
  protected View.OnClickListener mOnClickListener;

  protected ItemLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLayerPreview, ImageView ivLayerVisibility, View ivSelected,
      ConstraintLayout llContainer, TextView tvLayerName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLayerPreview = ivLayerPreview;
    this.ivLayerVisibility = ivLayerVisibility;
    this.ivSelected = ivSelected;
    this.llContainer = llContainer;
    this.tvLayerName = tvLayerName;
  }

  /**
   * Sets the binding variable, not a listener on any view.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, as when a list adapter creates
   * an item view.
   */
  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemLayerBinding>inflateInternal(inflater, R.layout.item_layer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLayerBinding>inflateInternal(inflater, R.layout.item_layer, null, false, component);
  }

  /**
   * The view must be an item_layer root, because the result is cast to this type.
   */
  @Deprecated
  public static ItemLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLayerBinding)bind(component, view, R.layout.item_layer);
  }
}
