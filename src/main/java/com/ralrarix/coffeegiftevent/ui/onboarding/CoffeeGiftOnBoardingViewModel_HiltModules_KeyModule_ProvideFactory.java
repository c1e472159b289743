/*
 * Exposes the KeyModule boolean as a Dagger Factory, with get and provide both delegating to
 * KeyModule.provide. Each create call returns one shared instance held in InstanceHolder, which
 * the JVM builds lazily on first access.
 */
package com.ralrarix.coffeegiftevent.ui.onboarding;

import dagger.internal.Factory;

public final class CoffeeGiftOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CoffeeGiftOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CoffeeGiftOnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final CoffeeGiftOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CoffeeGiftOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
