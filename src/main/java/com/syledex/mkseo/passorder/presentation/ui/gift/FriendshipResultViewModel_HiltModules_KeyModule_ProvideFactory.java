/*
 * Makes KeyModule.provide available as a Factory of Boolean. create always returns the same shared
 * instance, and get always yields true.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FriendshipResultViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FriendshipResultViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FriendshipResultViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    /**
     * This field is set when the holder class first loads, on the first create call, so it is
     * built once and needs no synchronisation.
     */
    private static final FriendshipResultViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FriendshipResultViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
