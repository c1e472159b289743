/*
 * Wraps KeyModule.provide as a Dagger Factory of Boolean. create always returns one shared
 * instance, held in a nested class that is initialized on first use. get boxes the value returned
 * by provide, which delegates to the module method.
 */
package com.ralrarix.feature.location.bottomsheet;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateLocationViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
