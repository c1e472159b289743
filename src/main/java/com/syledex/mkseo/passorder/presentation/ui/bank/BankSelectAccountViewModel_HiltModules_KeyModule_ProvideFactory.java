/*
 * Exposes KeyModule.provide() through the Factory interface, so the BankSelectAccountViewModel
 * key-set entry can be supplied like any other binding.
 */
package com.syledex.mkseo.passorder.presentation.ui.bank;

import dagger.internal.Factory;

public final class BankSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // The primitive boolean is autoboxed to Boolean to satisfy Factory<Boolean>.
    return provide();
  }

  public static BankSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BankSelectAccountViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder delays creating the single shared instance until create() first reads it,
   * through lazy class initialization.
   */
  private static final class InstanceHolder {
    private static final BankSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BankSelectAccountViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
