/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean for the AutoPrepaymentResultViewModel
 * key-set entry. get and provide both return the module's constant true.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import dagger.internal.Factory;

public final class AutoPrepaymentResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoPrepaymentResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoPrepaymentResultViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: one stateless factory is created on the first create call, and every later call
   * reuses it.
   */
  private static final class InstanceHolder {
    private static final AutoPrepaymentResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPrepaymentResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
