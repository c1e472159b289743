/*
 * Adds RegisterVerifyViewModel to Hilt's view-model maps with two Dagger modules. KeyModule puts
 * its class key into the key set, and BindsModule maps that same key to the view model as a
 * ViewModel. A change to the key in one module must also be made in the other.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterVerifyViewModel_HiltModules {
  private RegisterVerifyViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a placeholder for the map entry; the LazyClassKey is what records the
     * class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RegisterVerifyViewModel.class)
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
    @LazyClassKey(RegisterVerifyViewModel.class)
    public abstract ViewModel binds(RegisterVerifyViewModel vm);
  }
}
