/*
 * Declares the hook a Hilt component uses to inject the price discount marketing bottom sheet.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.bottomsheet;

public interface Store100PriceDiscountMarketingBottomSheet_GeneratedInjector {
  void injectStore100PriceDiscountMarketingBottomSheet(
      Store100PriceDiscountMarketingBottomSheet store100PriceDiscountMarketingBottomSheet);
}
