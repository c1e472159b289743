/*
 * Registers StoreKtViewModel in Hilt's view-model multibinding maps, keyed by its class.
 * BindsModule adds the view model itself to the map of ViewModel bindings. KeyModule adds an entry
 * to the key set, which marks the class as one Hilt can build.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreKtViewModel_HiltModules {
  /**
   * Private so the outer class only groups the two modules and is never instantiated.
   */
  private StoreKtViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps StoreKtViewModel.class to the StoreKtViewModel binding, exposed as the ViewModel
     * supertype.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreKtViewModel.class)
    public abstract ViewModel binds(StoreKtViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreKtViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters, so the value is always true.
      return true;
    }
  }
}
