/*
 * Adds PreStoreMenuViewModel to Hilt's ViewModel map through BindsModule. KeyModule lists its
 * class key in the key set that Hilt's ViewModel factory consults before building it.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreStoreMenuViewModel_HiltModules {
  private PreStoreMenuViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds maps the concrete type to ViewModel without a factory method body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PreStoreMenuViewModel.class)
    public abstract ViewModel binds(PreStoreMenuViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Contributes an entry to the key set. The boolean itself carries no meaning.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PreStoreMenuViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
