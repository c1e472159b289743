/*
 * Registers ImPasserViewModel with Hilt's view model map. BindsModule maps the class key to the
 * view model, exposed as a ViewModel. KeyModule adds the same key to the key set with a constant
 * true value, which marks the class as one Hilt can inject.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ImPasserViewModel_HiltModules {
  private ImPasserViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ImPasserViewModel.class)
    public abstract ViewModel binds(ImPasserViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ImPasserViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
