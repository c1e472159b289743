/*
 * Supplies the key-set entry for Store100PriceDiscountEventViewModel. get() boxes the value of
 * provide(), which forwards to KeyModule.provide() and is always true.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.event;

import dagger.internal.Factory;

public final class Store100PriceDiscountEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Store100PriceDiscountEventViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // Takes no providers, so the single instance held by InstanceHolder is returned on every call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Store100PriceDiscountEventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final Store100PriceDiscountEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Store100PriceDiscountEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
