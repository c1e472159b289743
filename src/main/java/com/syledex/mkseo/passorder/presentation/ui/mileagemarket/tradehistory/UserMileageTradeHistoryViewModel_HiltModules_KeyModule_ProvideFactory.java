/*
 * Factory for the key-set Boolean of UserMileageTradeHistoryViewModel. Both get and provide
 * delegate to KeyModule.provide, so each call yields true.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory;

import dagger.internal.Factory;

public final class UserMileageTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UserMileageTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UserMileageTradeHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built on the first create() call and shared by every later one, and
   * the factory holds no state.
   */
  private static final class InstanceHolder {
    private static final UserMileageTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UserMileageTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
