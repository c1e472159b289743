/*
 * Exposes KeyModule's constant true as a Dagger Factory of Boolean; get boxes the result of
 * provide, and create always returns one shared instance held in a nested holder class that is
 * initialised on first use, since the factory carries no state.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import dagger.internal.Factory;

public final class AutoPrepaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AutoPrepaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AutoPrepaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final AutoPrepaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AutoPrepaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
