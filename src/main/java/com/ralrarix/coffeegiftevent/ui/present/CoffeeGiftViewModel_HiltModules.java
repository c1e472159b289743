/*
 * Registers CoffeeGiftViewModel with Hilt's view model support through two Dagger modules. One
 * binds the class into the qualified ViewModel map; the other puts its class key into the key set.
 */
package com.ralrarix.coffeegiftevent.ui.present;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoffeeGiftViewModel_HiltModules {
  /**
   * Private constructor keeps this holder from being instantiated; only its nested modules are
   * used.
   */
  private CoffeeGiftViewModel_HiltModules() {}

  @Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CoffeeGiftViewModel.class)
    public abstract ViewModel binds(CoffeeGiftViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CoffeeGiftViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
