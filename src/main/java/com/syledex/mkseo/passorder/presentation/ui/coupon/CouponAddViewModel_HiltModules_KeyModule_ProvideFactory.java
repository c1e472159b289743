/*
 * Supplies the true value from KeyModule to Dagger through one shared factory instance, which the
 * holder class creates lazily on the first create call.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import dagger.internal.Factory;

public final class CouponAddViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CouponAddViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CouponAddViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM initialises INSTANCE once, on first access to this class.
   */
  private static final class InstanceHolder {
    private static final CouponAddViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CouponAddViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
