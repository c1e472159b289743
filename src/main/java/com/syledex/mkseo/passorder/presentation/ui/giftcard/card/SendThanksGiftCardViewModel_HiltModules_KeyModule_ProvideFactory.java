/*
 * A Dagger factory that yields the Boolean marker from the KeyModule for
 * SendThanksGiftCardViewModel by delegating to that module's static provide method.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

import dagger.internal.Factory;

public final class SendThanksGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendThanksGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendThanksGiftCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holds the one shared factory instance, which is built on the first call to create when this
   * holder class loads.
   */
  private static final class InstanceHolder {
    private static final SendThanksGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendThanksGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
