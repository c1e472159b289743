/*
 * Declares the one method a component implements to inject a
 * Store100PriceDiscountMenuBottomSheet's members.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu;

public interface Store100PriceDiscountMenuBottomSheet_GeneratedInjector {
  void injectStore100PriceDiscountMenuBottomSheet(
      Store100PriceDiscountMenuBottomSheet store100PriceDiscountMenuBottomSheet);
}
