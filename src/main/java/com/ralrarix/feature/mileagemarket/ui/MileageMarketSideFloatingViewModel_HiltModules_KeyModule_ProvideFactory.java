/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean, so get always yields true.
 */
package com.ralrarix.feature.mileagemarket.ui;

import dagger.internal.Factory;

public final class MileageMarketSideFloatingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MileageMarketSideFloatingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MileageMarketSideFloatingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The factory holds no state, so create returns this one lazily built instance on every call.
   */
  private static final class InstanceHolder {
    private static final MileageMarketSideFloatingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MileageMarketSideFloatingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
