/*
 * Exposes the boolean map entry declared in KeyModule as a Dagger Factory. It is a single shared
 * instance because it holds no state and always returns the same value.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import dagger.internal.Factory;

public final class PreStoreMenuPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static PreStoreMenuPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The nested holder class defers building INSTANCE until create is first called, and the JVM
    // makes that first build thread-safe.
    return InstanceHolder.INSTANCE;
  }

  /**
   * Static entry so callers can get the value without a factory instance.
   */
  public static boolean provide() {
    return PreStoreMenuPhotoDetailViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final PreStoreMenuPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new PreStoreMenuPhotoDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
