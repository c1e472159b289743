/*
 * Adds PasswordSearchViewModel to Hilt's view model map. KeyModule contributes the class to the
 * key set, and BindsModule binds the injected PasswordSearchViewModel as a ViewModel under the
 * same class key.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PasswordSearchViewModel_HiltModules {
  private PasswordSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PasswordSearchViewModel.class)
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
    @LazyClassKey(PasswordSearchViewModel.class)
    public abstract ViewModel binds(PasswordSearchViewModel viewModel);
  }
}
