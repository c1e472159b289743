/*
 * Exposes KeyModule.provide as a Factory<Boolean> that holds no state, so create hands out one
 * shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard;

import dagger.internal.Factory;

public final class MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the constant true returned by provide.
    return provide();
  }

  public static MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return MyGiftCardViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Class initialization of this holder builds INSTANCE once, on the first call to create.
   */
  private static final class InstanceHolder {
    private static final MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
