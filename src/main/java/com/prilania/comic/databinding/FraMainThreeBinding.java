/*
 * Base binding for a layout with no exposed views or variables; it only forwards its constructor
 * arguments.
 */
package com.prilania.comic.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainThreeBinding extends ViewDataBinding {
  protected FraMainThreeBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
