/*
 * Dagger factory for AccountConnectEmailViewModel's key set marker. get and the static provide
 * both end in KeyModule.provide, so each yields true.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class AccountConnectEmailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountConnectEmailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountConnectEmailViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the single stateless instance is created once, on the first create call.
   */
  private static final class InstanceHolder {
    private static final AccountConnectEmailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountConnectEmailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
