/*
 * Wraps KeyModule.provide as a stateless Factory<Boolean>, and create always returns one shared
 * instance kept in InstanceHolder.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard;

import dagger.internal.Factory;

public final class GiftCardCodeViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftCardCodeViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftCardCodeViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder creates INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final GiftCardCodeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardCodeViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
