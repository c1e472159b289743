/*
 * Wraps RemittanceMoneyInputViewModel_HiltModules.KeyModule.provide, which returns true, as a
 * stateless Dagger Factory of Boolean. Every call to create returns the single INSTANCE, which
 * InstanceHolder builds lazily the first time it is accessed.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook;

import dagger.internal.Factory;

public final class RemittanceMoneyInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static RemittanceMoneyInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return RemittanceMoneyInputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final RemittanceMoneyInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RemittanceMoneyInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
