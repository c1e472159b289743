/*
 * Wraps KeyModule.provide as a Boolean Factory. The single shared instance comes from create, and
 * get returns the true that provide yields.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftFriendsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftFriendsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftFriendsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The JVM initialises the holder class on the first create call, so this single instance is
     * built once and needs no locking.
     */
    private static final GiftFriendsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftFriendsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
