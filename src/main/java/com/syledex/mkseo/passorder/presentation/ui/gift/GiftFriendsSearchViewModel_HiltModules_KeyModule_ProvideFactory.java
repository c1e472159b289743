/*
 * Turns KeyModule.provide into a Factory of Boolean. create returns one shared instance, and get
 * boxes the true from provide.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class GiftFriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static GiftFriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return GiftFriendsSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This instance is created when the holder class loads on the first create call, and the JVM's
     * class initialisation makes that happen exactly once.
     */
    private static final GiftFriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new GiftFriendsSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
