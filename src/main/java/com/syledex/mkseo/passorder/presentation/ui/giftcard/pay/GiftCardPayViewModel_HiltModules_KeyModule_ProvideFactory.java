/*
 * Presents KeyModule.provide as a stateless Factory<Boolean>, and create returns one shared
 * instance instead of allocating one per call.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.pay;

import dagger.internal.Factory;

public final class GiftCardPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by provide.
    return provide();
  }

  public static GiftCardPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftCardPayViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates INSTANCE exactly once, on first use.
   */
  private static final class InstanceHolder {
    private static final GiftCardPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
