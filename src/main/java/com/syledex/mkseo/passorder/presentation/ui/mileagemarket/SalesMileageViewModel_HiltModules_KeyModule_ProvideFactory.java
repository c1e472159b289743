/*
 * Wraps SalesMileageViewModel_HiltModules.KeyModule.provide, which returns true, as a stateless
 * Dagger Factory of Boolean. Every call to create returns the single INSTANCE, which
 * InstanceHolder builds lazily on first access.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import dagger.internal.Factory;

public final class SalesMileageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SalesMileageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SalesMileageViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SalesMileageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SalesMileageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
