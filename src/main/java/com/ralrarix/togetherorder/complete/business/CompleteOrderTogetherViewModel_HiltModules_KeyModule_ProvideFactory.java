/*
 * Dagger factory for KeyModule's boolean entry; get and provide both return KeyModule.provide(),
 * which is always true.
 */
package com.ralrarix.togetherorder.complete.business;

import dagger.internal.Factory;

public final class CompleteOrderTogetherViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static CompleteOrderTogetherViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return CompleteOrderTogetherViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create first touches it,
   * relying on JVM class initialization for one-time setup.
   */
  private static final class InstanceHolder {
    private static final CompleteOrderTogetherViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CompleteOrderTogetherViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
