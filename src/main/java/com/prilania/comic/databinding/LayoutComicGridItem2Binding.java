/*
 * Base binding for an item layout that exposes no views or variables, only what ViewDataBinding
 * itself provides.
 */
package com.prilania.comic.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutComicGridItem2Binding extends ViewDataBinding {
  protected LayoutComicGridItem2Binding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
