/*
 * Supplies KeyModule's constant true as a Dagger Factory. get() delegates to the static provide(),
 * and create() hands out one shared instance because the factory holds no state.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.Factory;

public final class TogetherMileageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static TogetherMileageViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return TogetherMileageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final TogetherMileageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TogetherMileageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
