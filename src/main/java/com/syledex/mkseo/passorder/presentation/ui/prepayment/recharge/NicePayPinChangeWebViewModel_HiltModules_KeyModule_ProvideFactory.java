/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>. get and the static provide both forward to
 * it, and get boxes the result.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

import dagger.internal.Factory;

public final class NicePayPinChangeWebViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static NicePayPinChangeWebViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return NicePayPinChangeWebViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays creating INSTANCE until create is first called, so every call shares
   * one stateless factory.
   */
  private static final class InstanceHolder {
    private static final NicePayPinChangeWebViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new NicePayPinChangeWebViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
