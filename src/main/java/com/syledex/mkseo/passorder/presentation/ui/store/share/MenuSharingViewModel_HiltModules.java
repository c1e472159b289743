/*
 * Registers MenuSharingViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule puts the view model into the HiltViewModelMap, keyed by its class. KeyModule adds
 * the same class key to the key set, which lists the classes Hilt may create.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.share;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuSharingViewModel_HiltModules {
  private MenuSharingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This abstract method has no body; Dagger uses its parameter type as the implementation for
     * the map entry, keyed by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MenuSharingViewModel.class)
    public abstract ViewModel binds(MenuSharingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MenuSharingViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set matters.
      return true;
    }
  }
}
