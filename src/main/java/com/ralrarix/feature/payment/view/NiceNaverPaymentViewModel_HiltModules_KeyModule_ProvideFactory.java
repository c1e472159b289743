/*
 * Dagger factory for the KeyModule key-set entry: get and provide both delegate to
 * KeyModule.provide. create returns one instance held in InstanceHolder, which is built on first
 * access because the factory holds no state.
 */
package com.ralrarix.feature.payment.view;

import dagger.internal.Factory;

public final class NiceNaverPaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NiceNaverPaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NiceNaverPaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final NiceNaverPaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NiceNaverPaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
