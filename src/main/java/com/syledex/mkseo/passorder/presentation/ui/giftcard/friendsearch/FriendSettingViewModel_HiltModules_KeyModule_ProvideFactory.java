/*
 * Dagger factory for the KeyModule.provide marker of FriendSettingViewModel. get() boxes the true
 * value, and create() returns one shared instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

import dagger.internal.Factory;

public final class FriendSettingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendSettingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // InstanceHolder is initialized only on the first call to create(), so the class initializer
    // builds the shared instance lazily and thread-safely.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendSettingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FriendSettingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendSettingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
