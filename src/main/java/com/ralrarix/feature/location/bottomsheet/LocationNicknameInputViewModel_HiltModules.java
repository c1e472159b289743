/*
 * Registers LocationNicknameInputViewModel with Hilt's view-model maps. KeyModule adds an entry
 * keyed by the class to the key set, with the value true. BindsModule maps the same class key to
 * the injected instance as a ViewModel.
 */
package com.ralrarix.feature.location.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LocationNicknameInputViewModel_HiltModules {
  private LocationNicknameInputViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LocationNicknameInputViewModel.class)
    public static boolean provide() {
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
    @LazyClassKey(LocationNicknameInputViewModel.class)
    public abstract ViewModel binds(LocationNicknameInputViewModel vm);
  }
}
