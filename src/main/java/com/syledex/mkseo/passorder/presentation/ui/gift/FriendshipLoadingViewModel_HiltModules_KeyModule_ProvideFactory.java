/*
 * Exposes KeyModule.provide as a Boolean Factory. There is one instance, reached through create,
 * and get returns the true from provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendshipLoadingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendshipLoadingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendshipLoadingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The nested holder defers building this instance until create is first called, and class
     * loading makes sure that happens only once.
     */
    private static final FriendshipLoadingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendshipLoadingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
