/*
 * Maps this module's layouts to their generated bindings. Tag strings of the form layout/<name>_0
 * go through LAYOUTS to a layout id in getLayoutId. getDataBinder switches on that id to build the
 * matching Impl class from the given component and root view, and convertBrIdToString turns BR ids
 * back into variable names.
 */
package com.brarefen.board;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brarefen.board.databinding.*;

import java.util.HashMap;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Filled once in the static block. Tags absent from it map to 0 in getLayoutId.
   */
  private static final HashMap<String, Integer> LAYOUTS = new HashMap<String, Integer>();

  static {
    LAYOUTS.put("layout/fragment_board_0", R.layout.fragment_board);
    LAYOUTS.put("layout/item_layer_0", R.layout.item_layer);
    LAYOUTS.put("layout/layout_board_eraser2_0", R.layout.layout_board_eraser2);
    LAYOUTS.put("layout/layout_board_highlighter_0", R.layout.layout_board_highlighter);
    LAYOUTS.put("layout/layout_board_layer_0", R.layout.layout_board_layer);
    LAYOUTS.put("layout/layout_board_paint2_0", R.layout.layout_board_paint2);
    LAYOUTS.put("layout/layout_board_paint_color_size_0", R.layout.layout_board_paint_color_size);
    LAYOUTS.put("layout/layout_board_paint_shape_0", R.layout.layout_board_paint_shape);
    LAYOUTS.put("layout/layout_board_tools_0", R.layout.layout_board_tools);
    LAYOUTS.put("layout/layout_board_tools_text_0", R.layout.layout_board_tools_text);
    LAYOUTS.put("layout/layout_clear_confirm_0", R.layout.layout_clear_confirm);
    LAYOUTS.put("layout/layout_photo_format_0", R.layout.layout_photo_format);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layout ids not listed here fall through to null, so no binding is built for a layout outside
    // this module.
    switch (layoutId) {
      case R.layout.fragment_board: return new FragmentBoardBindingImpl(component, view);
      case R.layout.item_layer: return new ItemLayerBindingImpl(component, view);
      case R.layout.layout_board_eraser2: return new LayoutBoardEraser2BindingImpl(component, view);
      case R.layout.layout_board_highlighter: return new LayoutBoardHighlighterBindingImpl(component, view);
      case R.layout.layout_board_layer: return new LayoutBoardLayerBindingImpl(component, view);
      case R.layout.layout_board_paint2: return new LayoutBoardPaint2BindingImpl(component, view);
      case R.layout.layout_board_paint_color_size: return new LayoutBoardPaintColorSizeBindingImpl(component, view);
      case R.layout.layout_board_paint_shape: return new LayoutBoardPaintShapeBindingImpl(component, view);
      case R.layout.layout_board_tools: return new LayoutBoardToolsBindingImpl(component, view);
      case R.layout.layout_board_tools_text: return new LayoutBoardToolsTextBindingImpl(component, view);
      case R.layout.layout_clear_confirm: return new LayoutClearConfirmBindingImpl(component, view);
      case R.layout.layout_photo_format: return new LayoutPhotoFormatBindingImpl(component, view);
    }
    return null;
  }

  /**
   * The array form, used for layouts inflated with several roots, returns null for every id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag is checked before the lookup, and both it and an unknown tag give 0.
    Integer id = tag == null ? null : LAYOUTS.get(tag);
    return id == null ? 0 : id;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Mirrors the BR constants: 0, 2 and 3 give their names, and every other id gives null. A new
    // BR id must be added here too.
    return localId == 0 ? "_all" : localId == 2 ? "onCLickListener" : localId == 3 ? "onClickListener" : null;
  }
}
