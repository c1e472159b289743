/*
 * Registers CoffeeGiftPersonalPopupViewModel with Hilt's view model lookup through two Dagger
 * modules keyed by that class. BindsModule puts the view model into the HiltViewModelMap as a
 * plain ViewModel. KeyModule adds the same class key to the map's key set with the value true. The
 * outer class cannot be instantiated and only holds the modules.
 */
package com.ralrarix.coffeegiftevent.ui.personalpopup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoffeeGiftPersonalPopupViewModel_HiltModules {
  private CoffeeGiftPersonalPopupViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CoffeeGiftPersonalPopupViewModel.class)
    public abstract ViewModel binds(CoffeeGiftPersonalPopupViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CoffeeGiftPersonalPopupViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
