/*
 * Registers EmailPasswordInputViewModel with Hilt's view-model lookup through two Dagger modules
 * keyed by the same lazy class key. BindsModule maps the class to its instance as a ViewModel, and
 * KeyModule places the class in the key set.
 */
package com.ralrarix.feature.auth.email.signup;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailPasswordInputViewModel_HiltModules {
  private EmailPasswordInputViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EmailPasswordInputViewModel.class)
    public abstract ViewModel binds(EmailPasswordInputViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EmailPasswordInputViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters, so the value is a constant true.
      return true;
    }
  }
}
