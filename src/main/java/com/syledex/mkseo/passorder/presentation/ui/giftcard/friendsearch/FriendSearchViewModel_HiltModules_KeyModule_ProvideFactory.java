/*
 * Dagger factory for the KeyModule.provide marker of FriendSearchViewModel. get() boxes the true
 * value, and create() returns one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

import dagger.internal.Factory;

public final class FriendSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on the first call to create(), so the class initializer
    // builds the shared instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FriendSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
