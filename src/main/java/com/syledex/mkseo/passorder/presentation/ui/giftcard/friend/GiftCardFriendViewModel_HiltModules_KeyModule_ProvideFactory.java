/*
 * Dagger factory for KeyModule.provide. get() boxes the true marker that the module returns, and
 * create() hands back one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friend;

import dagger.internal.Factory;

public final class GiftCardFriendViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftCardFriendViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on the first call to create(), so the class initializer
    // builds the shared instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftCardFriendViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final GiftCardFriendViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftCardFriendViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
