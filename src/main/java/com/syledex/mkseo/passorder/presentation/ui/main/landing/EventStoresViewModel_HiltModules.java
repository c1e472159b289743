/*
 * Registers EventStoresViewModel with Hilt's view-model machinery under its class key. BindsModule
 * places the class into the ViewModel map. KeyModule puts a true marker under the same key into
 * the key set, so Hilt's view-model factory can tell the class is one it provides.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.landing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EventStoresViewModel_HiltModules {
  private EventStoresViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EventStoresViewModel.class)
    public abstract ViewModel binds(EventStoresViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EventStoresViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
