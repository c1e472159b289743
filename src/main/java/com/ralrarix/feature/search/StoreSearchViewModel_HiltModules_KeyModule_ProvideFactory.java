/*
 * Supplies the key-set entry for StoreSearchViewModel: get and provide both delegate to
 * KeyModule.provide, which returns true.
 */
package com.ralrarix.feature.search;

import dagger.internal.Factory;

public final class StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreSearchViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class defers creating the single shared factory until create is first called, and
   * class initialization makes that creation happen only once.
   */
  private static final class InstanceHolder {
    private static final StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
