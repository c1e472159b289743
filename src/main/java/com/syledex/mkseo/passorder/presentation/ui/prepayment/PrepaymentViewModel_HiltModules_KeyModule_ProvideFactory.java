/*
 * Supplies, as a boxed Boolean through get, the constant true that KeyModule contributes. create
 * always returns one shared instance, built when InstanceHolder is first loaded, which the JVM
 * does once, on first use.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import dagger.internal.Factory;

public final class PrepaymentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PrepaymentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PrepaymentViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PrepaymentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PrepaymentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
