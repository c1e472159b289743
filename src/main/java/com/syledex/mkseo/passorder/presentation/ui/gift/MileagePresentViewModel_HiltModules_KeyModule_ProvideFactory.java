/*
 * Supplies KeyModule's constant true as a Dagger Factory. get() delegates to the static provide(),
 * and create() hands out one shared instance because the factory holds no state.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.Factory;

public final class MileagePresentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileagePresentViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileagePresentViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder once, the first time create() reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final MileagePresentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileagePresentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
