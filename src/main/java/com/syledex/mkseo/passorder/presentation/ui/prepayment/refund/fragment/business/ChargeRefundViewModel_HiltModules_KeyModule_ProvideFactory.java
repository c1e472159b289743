/*
 * Wraps the ChargeRefundViewModel key-set entry as a Factory<Boolean>, delegating to
 * KeyModule.provide so the value is always true. create always returns one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment.business;

import dagger.internal.Factory;

public final class ChargeRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargeRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargeRefundViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM creates this instance only on the first call to create, and does so once.
   */
  private static final class InstanceHolder {
    private static final ChargeRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
