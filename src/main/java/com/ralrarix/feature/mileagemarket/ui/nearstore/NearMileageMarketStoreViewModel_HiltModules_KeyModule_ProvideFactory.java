/*
 * Exposes NearMileageMarketStoreViewModel_HiltModules.KeyModule's constant true as a Dagger
 * Factory<Boolean>. get and the static provide delegate to KeyModule.provide, and create hands out
 * one shared instance.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore;

import dagger.internal.Factory;

public final class NearMileageMarketStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NearMileageMarketStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NearMileageMarketStoreViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building INSTANCE until create first runs, and the JVM guarantees it is
   * built only once.
   */
  private static final class InstanceHolder {
    private static final NearMileageMarketStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NearMileageMarketStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
