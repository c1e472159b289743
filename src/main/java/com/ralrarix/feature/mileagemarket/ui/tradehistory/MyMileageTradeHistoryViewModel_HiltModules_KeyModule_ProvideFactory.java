/*
 * Wraps the trade history KeyModule's flag as a factory: create() returns one shared instance, and
 * get() and provide() both return the module's constant true.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory;

import dagger.internal.Factory;

public final class MyMileageTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static MyMileageTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyMileageTradeHistoryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built only when create() first loads this holder, relying on Java's lazy,
   * thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final MyMileageTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyMileageTradeHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
