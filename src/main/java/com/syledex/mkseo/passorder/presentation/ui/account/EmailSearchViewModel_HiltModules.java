/*
 * Registers EmailSearchViewModel with Hilt's view model map in two parts. KeyModule adds the class
 * to the key set, and BindsModule maps the same class key to the injected instance typed as
 * ViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailSearchViewModel_HiltModules {
  private EmailSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EmailSearchViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters; the value is always true.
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
    @LazyClassKey(EmailSearchViewModel.class)
    public abstract ViewModel binds(EmailSearchViewModel viewModel);
  }
}
