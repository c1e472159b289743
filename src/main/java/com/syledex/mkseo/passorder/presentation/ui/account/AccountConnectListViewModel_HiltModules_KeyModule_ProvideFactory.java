/*
 * Dagger factory for AccountConnectListViewModel's key set marker. get boxes the static provide,
 * which forwards to KeyModule.provide and returns true.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import dagger.internal.Factory;

public final class AccountConnectListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AccountConnectListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AccountConnectListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The stateless factory is created lazily, once, when create first loads this holder.
   */
  private static final class InstanceHolder {
    private static final AccountConnectListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AccountConnectListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
