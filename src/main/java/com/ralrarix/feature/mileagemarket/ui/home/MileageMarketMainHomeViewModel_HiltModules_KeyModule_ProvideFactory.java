/*
 * Wraps KeyModule's constant true as a Dagger Factory<Boolean>. Both get and the static provide
 * delegate to KeyModule.provide, and create always returns one shared instance.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import dagger.internal.Factory;

public final class MileageMarketMainHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileageMarketMainHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileageMarketMainHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder idiom makes the JVM build INSTANCE once, and only on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MileageMarketMainHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileageMarketMainHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
