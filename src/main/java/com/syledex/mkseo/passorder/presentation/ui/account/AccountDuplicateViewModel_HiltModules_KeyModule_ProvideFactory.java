/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>. One shared instance is held in a lazily
 * loaded holder class, and every get() returns the boxed marker value true.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class AccountDuplicateViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountDuplicateViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is loaded the first time it is touched, and class loading guarantees that
    // INSTANCE is built only once, even under concurrent calls.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountDuplicateViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AccountDuplicateViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountDuplicateViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
