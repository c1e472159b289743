/*
 * Supplies the Boolean key-set entry for CoffeeGiftMessageViewModel by forwarding to
 * KeyModule.provide(). create() returns one shared instance held in a holder class.
 */
package com.ralrarix.coffeegiftevent.ui.present.message;

import dagger.internal.Factory;

public final class CoffeeGiftMessageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoffeeGiftMessageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoffeeGiftMessageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers construction until create() first reads INSTANCE; class initialisation runs
   * once, so every caller gets the same object.
   */
  private static final class InstanceHolder {
    private static final CoffeeGiftMessageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoffeeGiftMessageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
