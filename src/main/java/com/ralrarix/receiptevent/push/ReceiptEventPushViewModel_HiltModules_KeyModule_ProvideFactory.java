/*
 * Supplies the key-set marker by delegating to KeyModule.provide. The factory holds no state, so
 * create always returns the one shared instance.
 */
package com.ralrarix.receiptevent.push;

import dagger.internal.Factory;

public final class ReceiptEventPushViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReceiptEventPushViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReceiptEventPushViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder defers building the instance until create first reads it, relying on the JVM's
   * lazy, thread-safe class initialization.
   */
  private static final class InstanceHolder {
    private static final ReceiptEventPushViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReceiptEventPushViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
