/*
 * Registers StoreMenuViewModel with Hilt's ViewModel lookup through two Dagger modules that share
 * the same class key. One module binds the instance into the ViewModel map, and the other adds the
 * key to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreMenuViewModel_HiltModules {
  private StoreMenuViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreMenuViewModel.class)
    public abstract ViewModel binds(StoreMenuViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreMenuViewModel.class)
    public static boolean provide() {
      // The value is always true, so the key-set entry only records that the key is present.
      return true;
    }
  }
}
