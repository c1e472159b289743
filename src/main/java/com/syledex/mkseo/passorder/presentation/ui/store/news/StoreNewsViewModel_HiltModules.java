/*
 * Registers StoreNewsViewModel with Hilt through two Dagger modules: BindsModule maps its class
 * key to the instance as a ViewModel, and KeyModule puts the same class key into Hilt's key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.news;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreNewsViewModel_HiltModules {
  private StoreNewsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreNewsViewModel.class)
    public abstract ViewModel binds(StoreNewsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreNewsViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters; the value is fixed at true.
      return true;
    }
  }
}
