/*
 * Wraps SendGiftViewModel's KeyModule.provide as a stateless Dagger Factory, handed out by create
 * as one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send;

import dagger.internal.Factory;

public final class SendGiftViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static SendGiftViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SendGiftViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Initialisation-on-demand holder: INSTANCE exists once the first create call loads this nested
   * class.
   */
  private static final class InstanceHolder {
    private static final SendGiftViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SendGiftViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
