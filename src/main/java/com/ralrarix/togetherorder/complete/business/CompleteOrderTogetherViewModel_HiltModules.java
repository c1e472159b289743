/*
 * Registers CompleteOrderTogetherViewModel with Hilt's view model maps. BindsModule places the
 * view model, typed as ViewModel, into the map keyed by its class, and KeyModule adds the same
 * class key to the key set map.
 */
package com.ralrarix.togetherorder.complete.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CompleteOrderTogetherViewModel_HiltModules {
  private CompleteOrderTogetherViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CompleteOrderTogetherViewModel.class)
    public abstract ViewModel binds(CompleteOrderTogetherViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CompleteOrderTogetherViewModel.class)
    public static boolean provide() {
      // The value is a constant true, so the entry carries no data beyond its class key.
      return true;
    }
  }
}
