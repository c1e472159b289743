/*
 * Adapts PassmoneyChargeViewModel_HiltModules.KeyModule.provide to Dagger's Factory<Boolean>
 * interface. get returns the boxed value, and the static provide forwards the primitive.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

import dagger.internal.Factory;

public final class PassmoneyChargeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PassmoneyChargeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return PassmoneyChargeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder creates the single INSTANCE on first access, so create always returns the
   * same object.
   */
  private static final class InstanceHolder {
    private static final PassmoneyChargeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PassmoneyChargeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
