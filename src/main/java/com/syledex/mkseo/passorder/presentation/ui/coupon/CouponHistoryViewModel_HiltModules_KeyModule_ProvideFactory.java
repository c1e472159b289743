/*
 * Turns KeyModule's constant true into a Dagger Boolean factory, served by a single instance that
 * the holder class builds lazily.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import dagger.internal.Factory;

public final class CouponHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM runs this initialiser once, when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final CouponHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
