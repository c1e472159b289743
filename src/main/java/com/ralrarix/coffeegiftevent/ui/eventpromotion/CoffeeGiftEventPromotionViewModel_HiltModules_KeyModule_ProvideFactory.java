/*
 * Exposes KeyModule's true flag as a Boolean factory. create always returns the one shared
 * instance held in a nested holder class, so callers never allocate a new factory.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion;

import dagger.internal.Factory;

public final class CoffeeGiftEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoffeeGiftEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoffeeGiftEventPromotionViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads it, so INSTANCE is built once, on
   * first use.
   */
  private static final class InstanceHolder {
    private static final CoffeeGiftEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoffeeGiftEventPromotionViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
