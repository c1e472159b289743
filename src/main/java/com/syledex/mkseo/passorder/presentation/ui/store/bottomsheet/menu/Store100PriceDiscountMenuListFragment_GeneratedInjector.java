/*
 * Declares the one method a component implements to inject a
 * Store100PriceDiscountMenuListFragment's members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu;

public interface Store100PriceDiscountMenuListFragment_GeneratedInjector {
  void injectStore100PriceDiscountMenuListFragment(
      Store100PriceDiscountMenuListFragment store100PriceDiscountMenuListFragment);
}
