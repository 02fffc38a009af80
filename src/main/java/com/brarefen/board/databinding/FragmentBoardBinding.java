/*
 * Holds typed references to the views of the board fragment layout, plus one bindable click
 * listener meant for its clickable views. Callers get an instance from the static inflate or bind
 * factories. Those factories pass R.layout.fragment_board to ViewDataBinding and return the
 * concrete subclass it builds. That subclass fills every view field through the protected
 * constructor and implements setOnCLickListener. The expected order is to inflate or bind first
 * and then set the listener; the subclass applies the listener to the views on its next rebind.
 */
package com.brarefen.board.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.R;
import com.brarefen.board.widget.BoardView;
import com.brarefen.board.widget.CustomRadioButton;
import com.brarefen.board.widget.RingView;
import com.brarefen.board.widget.VerticalSeekBar;
import com.brarefen.common.widget.view.StatusBarView;

/**
 * All view fields are final and set once in the constructor, so a binding never switches to a
 * different view tree after creation.
 */
public abstract class FragmentBoardBinding extends ViewDataBinding {
  /**
   * Drawing surface of the board; the concrete binding finds it by view id and gives it no click
   * listener.
   */
  @NonNull
  public final BoardView boardView;

  @NonNull
  public final CardView cvBottom;

  @NonNull
  public final CardView cvTop;

  @NonNull
  public final FrameLayout flBoardLayer;

  @NonNull
  public final ImageView ivAlpha;

  /**
   * A RingView rather than a plain ImageView, yet it receives the same shared click listener as
   * the image buttons.
   */
  @NonNull
  public final RingView ivColorSelector;

  @NonNull
  public final ImageView ivFullScreen;

  @NonNull
  public final ImageView ivFullScreenExit;

  @NonNull
  public final ImageView ivLayer;

  @NonNull
  public final ImageView ivLayer1;

  @NonNull
  public final ImageView ivPaint01;

  @NonNull
  public final ImageView ivPaint02;

  @NonNull
  public final ImageView ivPaint03;

  @NonNull
  public final ImageView ivPaint04;

  @NonNull
  public final ImageView ivPaint05;

  /**
   * The six CustomRadioButton fields ivPaint1 to ivPaint6 are separate from the five ImageView
   * fields ivPaint01 to ivPaint05, and both sets get the shared listener.
   */
  @NonNull
  public final CustomRadioButton ivPaint1;

  @NonNull
  public final CustomRadioButton ivPaint2;

  @NonNull
  public final CustomRadioButton ivPaint3;

  @NonNull
  public final CustomRadioButton ivPaint4;

  @NonNull
  public final CustomRadioButton ivPaint5;

  @NonNull
  public final CustomRadioButton ivPaint6;

  @NonNull
  public final ImageView ivPaintEraser;

  @NonNull
  public final ImageView ivRedo;

  @NonNull
  public final ImageView ivSelectImage;

  @NonNull
  public final ImageView ivShape;

  @NonNull
  public final ImageView ivUndo;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llPaintGroup;

  @NonNull
  public final LinearLayout llPaintSizeAlpha;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final LinearLayout llTopApply;

  @NonNull
  public final LinearLayout llTopGroup;

  @NonNull
  public final RadioGroup rgPaintGroup;

  /**
   * Neither vertical seek bar gets a listener from the binding, so any value-change handling has
   * to be attached by the code holding this binding.
   */
  @NonNull
  public final VerticalSeekBar seekBarAlpha;

  @NonNull
  public final VerticalSeekBar seekBarSize;

  @NonNull
  public final StatusBarView statusBar;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final ImageView tvApplyCancel;

  @NonNull
  public final TextView tvBoardLayer;

  @NonNull
  public final ImageView tvClear;

  @NonNull
  public final ImageView tvColorSelector;

  @NonNull
  public final ImageView tvExit;

  @NonNull
  public final ImageView tvPaint;

  @NonNull
  public final ImageView tvPaintEraser;

  /**
   * Declared as a CheckBox, so it also carries a checked state; its clicks still go to the shared
   * listener.
   */
  @NonNull
  public final CheckBox tvPaintPencil;

  @NonNull
  public final ImageView tvPaintShape;

  @NonNull
  public final ImageView tvPaintTools;

  @NonNull
  public final ImageView tvSave;

  @Bindable
  protected View.OnClickListener mOnCLickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields to track. Each view argument
   * is stored unchanged in the field of the same name, so callers must pass the views in exactly
   * this order.
   */
  protected FragmentBoardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BoardView boardView, CardView cvBottom, CardView cvTop, FrameLayout flBoardLayer,
      ImageView ivAlpha, RingView ivColorSelector, ImageView ivFullScreen,
      ImageView ivFullScreenExit, ImageView ivLayer, ImageView ivLayer1, ImageView ivPaint01,
      ImageView ivPaint02, ImageView ivPaint03, ImageView ivPaint04, ImageView ivPaint05,
      CustomRadioButton ivPaint1, CustomRadioButton ivPaint2, CustomRadioButton ivPaint3,
      CustomRadioButton ivPaint4, CustomRadioButton ivPaint5, CustomRadioButton ivPaint6,
      ImageView ivPaintEraser, ImageView ivRedo, ImageView ivSelectImage, ImageView ivShape,
      ImageView ivUndo, LinearLayout layoutTop, LinearLayout llBottom, LinearLayout llPaintGroup,
      LinearLayout llPaintSizeAlpha, LinearLayout llTop, LinearLayout llTopApply,
      LinearLayout llTopGroup, RadioGroup rgPaintGroup, VerticalSeekBar seekBarAlpha,
      VerticalSeekBar seekBarSize, StatusBarView statusBar, TextView tvApply,
      ImageView tvApplyCancel, TextView tvBoardLayer, ImageView tvClear, ImageView tvColorSelector,
      ImageView tvExit, ImageView tvPaint, ImageView tvPaintEraser, CheckBox tvPaintPencil,
      ImageView tvPaintShape, ImageView tvPaintTools, ImageView tvSave) {
    super(_bindingComponent, _root, _localFieldCount);
    this.boardView = boardView;
    this.cvBottom = cvBottom;
    this.cvTop = cvTop;
    this.flBoardLayer = flBoardLayer;
    this.ivAlpha = ivAlpha;
    this.ivColorSelector = ivColorSelector;
    this.ivFullScreen = ivFullScreen;
    this.ivFullScreenExit = ivFullScreenExit;
    this.ivLayer = ivLayer;
    this.ivLayer1 = ivLayer1;
    this.ivPaint01 = ivPaint01;
    this.ivPaint02 = ivPaint02;
    this.ivPaint03 = ivPaint03;
    this.ivPaint04 = ivPaint04;
    this.ivPaint05 = ivPaint05;
    this.ivPaint1 = ivPaint1;
    this.ivPaint2 = ivPaint2;
    this.ivPaint3 = ivPaint3;
    this.ivPaint4 = ivPaint4;
    this.ivPaint5 = ivPaint5;
    this.ivPaint6 = ivPaint6;
    this.ivPaintEraser = ivPaintEraser;
    this.ivRedo = ivRedo;
    this.ivSelectImage = ivSelectImage;
    this.ivShape = ivShape;
    this.ivUndo = ivUndo;
    this.layoutTop = layoutTop;
    this.llBottom = llBottom;
    this.llPaintGroup = llPaintGroup;
    this.llPaintSizeAlpha = llPaintSizeAlpha;
    this.llTop = llTop;
    this.llTopApply = llTopApply;
    this.llTopGroup = llTopGroup;
    this.rgPaintGroup = rgPaintGroup;
    this.seekBarAlpha = seekBarAlpha;
    this.seekBarSize = seekBarSize;
    this.statusBar = statusBar;
    this.tvApply = tvApply;
    this.tvApplyCancel = tvApplyCancel;
    this.tvBoardLayer = tvBoardLayer;
    this.tvClear = tvClear;
    this.tvColorSelector = tvColorSelector;
    this.tvExit = tvExit;
    this.tvPaint = tvPaint;
    this.tvPaintEraser = tvPaintEraser;
    this.tvPaintPencil = tvPaintPencil;
    this.tvPaintShape = tvPaintShape;
    this.tvPaintTools = tvPaintTools;
    this.tvSave = tvSave;
  }

  /**
   * The subclass stores the listener and schedules a rebind; null is accepted and clears the
   * listener from the views on that rebind.
   */
  public abstract void setOnCLickListener(@Nullable View.OnClickListener OnCLickListener);

  @Nullable
  public View.OnClickListener getOnCLickListener() {
    return mOnCLickListener;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned root view is unattached and has no parent layout
   * parameters until the caller adds it.
   */
  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps an already inflated view, which must be the root of the fragment_board layout for the
   * cast to this type to hold.
   */
  public static FragmentBoardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument, when non-null, supplies custom binding adapters used while the views
   * are bound.
   */
  @Deprecated
  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBoardBinding>inflateInternal(inflater, R.layout.fragment_board, null, false, component);
  }

  /**
   * Uses the same layout id as the inflate overloads, so binding an existing view yields the same
   * concrete subclass that inflation would.
   */
  @Deprecated
  public static FragmentBoardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBoardBinding)bind(component, view, R.layout.fragment_board);
  }
}
