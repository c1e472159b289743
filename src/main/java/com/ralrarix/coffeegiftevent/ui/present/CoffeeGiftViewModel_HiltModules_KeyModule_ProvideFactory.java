/*
 * Exposes the constant true from KeyModule as a Dagger Factory of Boolean; get and the static
 * provide both delegate to it, and create always hands out one shared instance.
 */
package com.ralrarix.coffeegiftevent.ui.present;

import dagger.internal.Factory;

public final class CoffeeGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoffeeGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoffeeGiftViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Defers creating the single instance until create first touches this class, relying on class
   * initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final CoffeeGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoffeeGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
