/*
 * Base binding for a layout that exposes no views or variables, only forwarding constructor
 * arguments.
 */
package com.prilania.comic.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FraMainOneBinding extends ViewDataBinding {
  protected FraMainOneBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
