/*
 * Stateless factory for KeyModule's boolean. get() and provide() both delegate to
 * KeyModule.provide, and create hands out one shared instance.
 */
package com.ralrarix.faq.ask;

import dagger.internal.Factory;

public final class FaqAskViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FaqAskViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FaqAskViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the singleton only when create first reads INSTANCE.
   */
  private static final class InstanceHolder {
    private static final FaqAskViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FaqAskViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
