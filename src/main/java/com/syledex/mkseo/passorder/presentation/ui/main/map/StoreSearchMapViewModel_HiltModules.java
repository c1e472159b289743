/*
 * Registers StoreSearchMapViewModel for Hilt's view model lookup. BindsModule puts the view model
 * into the map under its class key. KeyModule adds a matching entry to the key set under the same
 * class key.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreSearchMapViewModel_HiltModules {
  private StoreSearchMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreSearchMapViewModel.class)
    public abstract ViewModel binds(StoreSearchMapViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreSearchMapViewModel.class)
    public static boolean provide() {
      // The value is constant; only the key is used.
      return true;
    }
  }
}
