/*
 * Wraps BankSelectViewModel_HiltModules.KeyModule.provide as a Dagger Factory<Boolean>. Both get
 * and the static provide forward to it.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import dagger.internal.Factory;

public final class BankSelectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BankSelectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankSelectViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds INSTANCE the first time create is called. Every later call returns
   * that same stateless factory.
   */
  private static final class InstanceHolder {
    private static final BankSelectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankSelectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
