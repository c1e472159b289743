/*
 * Wraps KeyModule.provide() as a Factory<Boolean> that has one shared instance, so every get()
 * returns the true marker for StoreKtViewModel's key.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

public final class StoreKtViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreKtViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreKtViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates INSTANCE during class initialization on the first create() call. That
   * initialization is thread-safe without explicit locking.
   */
  private static final class InstanceHolder {
    private static final StoreKtViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreKtViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
