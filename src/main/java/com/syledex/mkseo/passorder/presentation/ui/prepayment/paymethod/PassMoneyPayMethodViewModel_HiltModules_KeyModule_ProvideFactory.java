/*
 * Adapts KeyModule.provide() to Factory<Boolean>. create() returns a single shared instance, and
 * get() boxes the constant from the module.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod;

import dagger.internal.Factory;

public final class PassMoneyPayMethodViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassMoneyPayMethodViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassMoneyPayMethodViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * This holder class defers creating the instance until create() first runs, and class
   * initialisation runs that creation once even across threads.
   */
  private static final class InstanceHolder {
    private static final PassMoneyPayMethodViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassMoneyPayMethodViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
