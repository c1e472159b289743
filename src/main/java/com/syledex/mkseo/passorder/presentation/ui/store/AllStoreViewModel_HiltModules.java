/*
 * Registers AllStoreViewModel with Hilt's view model map through two Dagger modules that share one
 * lazy class key. KeyModule puts the class into the key set, and BindsModule binds that key to the
 * concrete view model as a ViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllStoreViewModel_HiltModules {
  private AllStoreViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AllStoreViewModel.class)
    public static boolean provide() {
      // Only the key carries meaning; the entry's value is always true.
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
    @LazyClassKey(AllStoreViewModel.class)
    public abstract ViewModel binds(AllStoreViewModel vm);
  }
}
