/*
 * Wraps KeyModule.provide as a Factory of Boolean. create returns one shared instance, and get
 * boxes the true that provide returns.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendshipInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendshipInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendshipInputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * The holder class is first loaded when create is called, so the JVM builds this single
     * instance once without explicit locking.
     */
    private static final FriendshipInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendshipInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
