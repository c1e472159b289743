/*
 * Supplies the key-set marker for ReceiptEventStoresViewModel by delegating to KeyModule.provide.
 * The factory has no state, so create returns the same instance every time.
 */
package com.ralrarix.receiptevent.store;

import dagger.internal.Factory;

public final class ReceiptEventStoresViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceiptEventStoresViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptEventStoresViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The instance is built lazily and only once, through the JVM's thread-safe class
   * initialization, the first time create reads it.
   */
  private static final class InstanceHolder {
    private static final ReceiptEventStoresViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptEventStoresViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
