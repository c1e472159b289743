/*
 * Wraps KeyModule's constant true as a Factory, with one instance shared by every caller.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

import dagger.internal.Factory;

public final class ChangePayuInfoWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChangePayuInfoWebViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChangePayuInfoWebViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ChangePayuInfoWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChangePayuInfoWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
