/*
 * Serves the key-set entry for SearchEventAvailableStoreViewModel as a Factory of Boolean by
 * delegating to KeyModule.provide, which returns true.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import dagger.internal.Factory;

public final class SearchEventAvailableStoreViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Boxes the primitive true returned by provide into a Boolean.
    return provide();
  }

  public static SearchEventAvailableStoreViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // Returns one shared instance, which the holder class creates on first access.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return SearchEventAvailableStoreViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final SearchEventAvailableStoreViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SearchEventAvailableStoreViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
