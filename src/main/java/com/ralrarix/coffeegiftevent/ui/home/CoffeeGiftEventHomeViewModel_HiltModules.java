/*
 * Registers CoffeeGiftEventHomeViewModel with Hilt's view-model maps in two parts, both under the
 * view model's class key. BindsModule adds the view model itself as a ViewModel entry. KeyModule
 * adds a true flag to the key set.
 */
package com.ralrarix.coffeegiftevent.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoffeeGiftEventHomeViewModel_HiltModules {
  private CoffeeGiftEventHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type under its class key, so the map can
     * return it by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CoffeeGiftEventHomeViewModel.class)
    public abstract ViewModel binds(CoffeeGiftEventHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CoffeeGiftEventHomeViewModel.class)
    public static boolean provide() {
      // Always true; only the key's presence in the set is used.
      return true;
    }
  }
}
