/*
 * Exposes KeyModule's true flag as a Boolean factory. create returns the one shared instance held
 * in a nested holder, so callers never allocate a new factory.
 */
package com.ralrarix.coffeegiftevent.ui.home;

import dagger.internal.Factory;

public final class CoffeeGiftEventHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoffeeGiftEventHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoffeeGiftEventHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder is initialized only on the first create call, so INSTANCE is built once, on first
   * use.
   */
  private static final class InstanceHolder {
    private static final CoffeeGiftEventHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoffeeGiftEventHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
