/*
 * Exposes KeyModule's constant true to Dagger as a Boolean factory, with a single shared instance
 * that the holder class creates lazily.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import dagger.internal.Factory;

public final class MyMileageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyMileageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyMileageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is initialised once, on first access through create.
   */
  private static final class InstanceHolder {
    private static final MyMileageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMileageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
