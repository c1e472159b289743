/*
 * Exposes KeyModule's constant true as a Dagger Factory. The create method returns one shared
 * instance from a lazily loaded holder, and get boxes the result of the static provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

import dagger.internal.Factory;

public final class Share100EventOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static Share100EventOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return Share100EventOnBoardingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this single instance when the holder is first touched by create.
   */
  private static final class InstanceHolder {
    private static final Share100EventOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new Share100EventOnBoardingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
