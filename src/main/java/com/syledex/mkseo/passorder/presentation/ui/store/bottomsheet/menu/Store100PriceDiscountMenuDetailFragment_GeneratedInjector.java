/*
 * Declares the one method a component implements to inject a
 * Store100PriceDiscountMenuDetailFragment's members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu;

public interface Store100PriceDiscountMenuDetailFragment_GeneratedInjector {
  void injectStore100PriceDiscountMenuDetailFragment(
      Store100PriceDiscountMenuDetailFragment store100PriceDiscountMenuDetailFragment);
}
