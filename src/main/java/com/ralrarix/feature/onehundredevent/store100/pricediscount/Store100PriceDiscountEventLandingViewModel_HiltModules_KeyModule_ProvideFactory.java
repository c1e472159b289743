/*
 * Supplies the key-set marker for the price discount landing view model as a Dagger factory, and
 * every get call returns true through KeyModule.provide.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount;

import dagger.internal.Factory;

public final class Store100PriceDiscountEventLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Store100PriceDiscountEventLandingViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Store100PriceDiscountEventLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single shared factory is created when this nested class is first
   * initialized, which happens on the first create call.
   */
  private static final class InstanceHolder {
    private static final Store100PriceDiscountEventLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Store100PriceDiscountEventLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
