/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean. create always returns one shared
 * instance, which the holder class builds on first use, and get boxes the same true value on every
 * call.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.news;

import dagger.internal.Factory;

public final class StoreNewsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static StoreNewsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return StoreNewsViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final StoreNewsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new StoreNewsViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
