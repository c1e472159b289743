/*
 * Declares the hook a Hilt component uses to inject members into the price discount landing
 * activity.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount;

public interface Store100PriceDiscountEventLandingActivity_GeneratedInjector {
  void injectStore100PriceDiscountEventLandingActivity(
      Store100PriceDiscountEventLandingActivity store100PriceDiscountEventLandingActivity);
}
