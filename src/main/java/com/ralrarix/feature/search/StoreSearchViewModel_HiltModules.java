/*
 * Registers StoreSearchViewModel with the Hilt view model lookup through two modules keyed by its
 * class. BindsModule puts the view model into the ViewModel map, and KeyModule adds the same class
 * key to the key set with the value true.
 */
package com.ralrarix.feature.search;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreSearchViewModel_HiltModules {
  /**
   * Serves only as a holder for the nested modules, so it cannot be instantiated.
   */
  private StoreSearchViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreSearchViewModel.class)
    public abstract ViewModel binds(StoreSearchViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
