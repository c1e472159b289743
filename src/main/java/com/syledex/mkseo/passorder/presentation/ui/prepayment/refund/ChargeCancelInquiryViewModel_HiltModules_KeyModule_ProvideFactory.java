/*
 * Exposes ChargeCancelInquiryViewModel_HiltModules.KeyModule.provide as a Dagger Factory<Boolean>.
 * get returns the boxed result, and the static provide forwards the primitive.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import dagger.internal.Factory;

public final class ChargeCancelInquiryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ChargeCancelInquiryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ChargeCancelInquiryViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder creates INSTANCE when create first touches it, so every call returns the same
   * stateless factory.
   */
  private static final class InstanceHolder {
    private static final ChargeCancelInquiryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ChargeCancelInquiryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
