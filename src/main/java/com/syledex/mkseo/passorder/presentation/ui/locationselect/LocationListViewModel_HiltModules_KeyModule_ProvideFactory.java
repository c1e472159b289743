/*
 * Dagger factory for KeyModule's constant true value, shared through one instance that is created
 * lazily.
 */
package com.syledex.mkseo.passorder.presentation.ui.locationselect;

import dagger.internal.Factory;

public final class LocationListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LocationListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LocationListViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is not loaded until create first reads it, so JVM class initialization builds
   * the single instance exactly once.
   */
  private static final class InstanceHolder {
    private static final LocationListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LocationListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
