/*
 * Supplies the Boolean from UseCouponViewModel_HiltModules.KeyModule.provide() as a Dagger
 * Factory: get() boxes the static provide() result on each call, and create() hands out one shared
 * instance kept in InstanceHolder.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import dagger.internal.Factory;

public final class UseCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UseCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UseCouponViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initializes this holder class once, on the first call to create(), so the single
   * instance is built lazily and shared without locking.
   */
  private static final class InstanceHolder {
    private static final UseCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UseCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
