/*
 * Registers AllStoreHostedEventViewModel with Hilt through two Dagger modules that share one class
 * key. BindsModule maps that key to the view model as a ViewModel binding, and KeyModule adds a
 * true entry for the same key to Hilt's key set, so both must name the same class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.storehosted;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AllStoreHostedEventViewModel_HiltModules {
  private AllStoreHostedEventViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AllStoreHostedEventViewModel.class)
    public abstract ViewModel binds(AllStoreHostedEventViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AllStoreHostedEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
