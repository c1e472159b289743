/*
 * Exposes the KeyModule boolean as a Dagger Factory, with get and provide both delegating to
 * KeyModule.provide. Each create call returns one shared instance held in InstanceHolder, which
 * the JVM builds lazily on first access.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup;

import dagger.internal.Factory;

public final class CoffeeGiftPersonalPopupViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoffeeGiftPersonalPopupViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoffeeGiftPersonalPopupViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CoffeeGiftPersonalPopupViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoffeeGiftPersonalPopupViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
