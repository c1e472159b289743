/*
 * Exposes MyCouponViewModel_HiltModules.KeyModule.provide(), which always returns true, as a
 * Dagger Factory<Boolean>. get() boxes that value on each call, and create() returns one instance
 * shared through InstanceHolder.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon;

import dagger.internal.Factory;

public final class MyCouponViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyCouponViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyCouponViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this holder's initializer once, on the first create() call, so every caller gets
   * the same lazily built instance.
   */
  private static final class InstanceHolder {
    private static final MyCouponViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyCouponViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
