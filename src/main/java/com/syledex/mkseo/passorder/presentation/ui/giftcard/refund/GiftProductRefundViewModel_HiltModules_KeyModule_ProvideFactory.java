/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean, handed out by create as one shared
 * instance, since it holds no state.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

import dagger.internal.Factory;

public final class GiftProductRefundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftProductRefundViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftProductRefundViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Lazy holder: INSTANCE is built when InstanceHolder is first initialised, which happens on the
   * first create call.
   */
  private static final class InstanceHolder {
    private static final GiftProductRefundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftProductRefundViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
