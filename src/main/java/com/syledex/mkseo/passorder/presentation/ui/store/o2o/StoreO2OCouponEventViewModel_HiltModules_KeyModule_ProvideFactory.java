/*
 * Wraps KeyModule.provide in a Dagger Factory of Boolean. create always hands out the single
 * instance held by InstanceHolder, which Java initializes lazily on first access, and get returns
 * the boxed true value every time.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.o2o;

import dagger.internal.Factory;

public final class StoreO2OCouponEventViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreO2OCouponEventViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreO2OCouponEventViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StoreO2OCouponEventViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreO2OCouponEventViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
