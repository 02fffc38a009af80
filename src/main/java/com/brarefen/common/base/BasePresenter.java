/*
 * Empty type that bounds the presenter parameter of the base screens.
 */
package com.brarefen.common.base;

public abstract class BasePresenter {
}
