/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean whose get always returns true.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import dagger.internal.Factory;

public final class MileageMarketHomeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileageMarketHomeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileageMarketHomeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * A single stateless instance, created on first use of create and shared afterwards.
   */
  private static final class InstanceHolder {
    private static final MileageMarketHomeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileageMarketHomeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
