/*
 * Supplies the Boolean marker that WriteGiftCardViewModel's KeyModule contributes, by forwarding
 * to that module's static provide method.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

import dagger.internal.Factory;

public final class WriteGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WriteGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WriteGiftCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single shared factory instance is created the first time create touches this holder class.
   */
  private static final class InstanceHolder {
    private static final WriteGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WriteGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
