/*
 * Dagger factory for the key set marker of ElectronicFinancialTermViewModel. Both get and the
 * static provide delegate to KeyModule.provide, so each returns true.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial;

import dagger.internal.Factory;

public final class ElectronicFinancialTermViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ElectronicFinancialTermViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Every call returns the same stateless instance, because the factory holds no fields.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ElectronicFinancialTermViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the shared instance is created on the first create call, and JVM class
   * initialization runs that only once.
   */
  private static final class InstanceHolder {
    private static final ElectronicFinancialTermViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ElectronicFinancialTermViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
