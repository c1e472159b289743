/*
 * Registers StoreMapViewModel with Hilt's view model map in two halves. BindsModule adds the view
 * model itself under its class key. KeyModule adds a boolean entry under the same class key to
 * Hilt's key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreMapViewModel_HiltModules {
  private StoreMapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreMapViewModel.class)
    public abstract ViewModel binds(StoreMapViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreMapViewModel.class)
    public static boolean provide() {
      // Only the presence of this key matters; the value is fixed at true.
      return true;
    }
  }
}
