/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create always returns one shared
 * instance from a nested holder class, created on first use. get boxes the value returned by
 * provide, which only delegates to the module method.
 */
package com.ralrarix.feature.location.bottomsheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LocationNicknameInputViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationNicknameInputViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationNicknameInputViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final LocationNicknameInputViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationNicknameInputViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
