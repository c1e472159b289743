/*
 * Wraps KeyModule.provide as a Dagger factory. The create method returns one shared instance, and
 * get boxes the boolean that provide returns.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import dagger.internal.Factory;

public final class CouponExpiryHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponExpiryHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponExpiryHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built the first time create touches this class.
   */
  private static final class InstanceHolder {
    private static final CouponExpiryHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponExpiryHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
