/*
 * Wraps KeyModule's constant true as a Dagger Factory of Boolean; get boxes what provide returns,
 * and create always hands back a single stateless instance created on first use through the nested
 * holder class.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import dagger.internal.Factory;

public final class PrepaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrepaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrepaymentHistoryViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PrepaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrepaymentHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
