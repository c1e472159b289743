package com.syledex.mkseo.passorder.presentation.ui.order.giftcard;

import dagger.internal.Factory;

/**
 * Exposes KeyModule.provide() as a Factory<Boolean>, so the key-set entry for UseGiftCardViewModel
 * can be requested as a binding.
 */
public final class UseGiftCardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UseGiftCardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Hands out one shared instance, created lazily through the holder class on first use.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UseGiftCardViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UseGiftCardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UseGiftCardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
