/*
 * Holds two Dagger modules for SalesMileageViewModel, both keyed by its class through
 * LazyClassKey. BindsModule puts the view model into the HiltViewModelMap as a ViewModel, and
 * KeyModule adds a true entry to the matching key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SalesMileageViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private SalesMileageViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SalesMileageViewModel.class)
    public abstract ViewModel binds(SalesMileageViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SalesMileageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
