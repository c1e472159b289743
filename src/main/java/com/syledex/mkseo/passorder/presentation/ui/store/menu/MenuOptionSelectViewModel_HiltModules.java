/*
 * Registers MenuOptionSelectViewModel in Hilt's view model maps through two Dagger modules. One
 * adds the class key to the key set, and the other binds the class as a ViewModel under that same
 * key so it can be looked up.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuOptionSelectViewModel_HiltModules {
  private MenuOptionSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MenuOptionSelectViewModel.class)
    public static boolean provide() {
      // Only the map entry's key matters to this module; the value it contributes is the constant
      // true.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MenuOptionSelectViewModel.class)
    public abstract ViewModel binds(MenuOptionSelectViewModel vm);
  }
}
