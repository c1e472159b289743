/*
 * Wraps the key-set entry for ChargeRefundDisableViewModel as a Factory<Boolean> whose get and
 * provide always return true through KeyModule.provide. create always returns one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business;

import dagger.internal.Factory;

public final class ChargeRefundDisableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargeRefundDisableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargeRefundDisableViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the instance until create is first called, and the JVM's
   * class initialization makes that creation happen once.
   */
  private static final class InstanceHolder {
    private static final ChargeRefundDisableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeRefundDisableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
