/*
 * Registers RegisterTermsViewModel with Hilt's view-model maps through two Dagger modules.
 * KeyModule adds the class to the key set, and BindsModule maps the same class key to the view
 * model typed as ViewModel. Both use one LazyClassKey, so the two entries always refer to the same
 * class.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterTermsViewModel_HiltModules {
  private RegisterTermsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true carries no data of its own; only the class key placed into the key-set map
     * matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RegisterTermsViewModel.class)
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
    @LazyClassKey(RegisterTermsViewModel.class)
    public abstract ViewModel binds(RegisterTermsViewModel vm);
  }
}
