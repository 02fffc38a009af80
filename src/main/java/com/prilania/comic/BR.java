/*
 * Variable ids for data binding; the bindings here accept only onClickListener.
 */
package com.prilania.comic;

public class BR {
  public static final int OnClickListener = 1;

  public static final int _all = 0;

  public static final int onCLickListener = 2;

  public static final int onClickListener = 3;
}
