/*
 * Holds two Dagger modules for RemittanceMoneyInputViewModel, both keyed by its class through
 * LazyClassKey. BindsModule puts the view model into the HiltViewModelMap as a ViewModel, and
 * KeyModule adds a true entry to the matching key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RemittanceMoneyInputViewModel_HiltModules {
  /**
   * The private constructor keeps this holder class from being instantiated.
   */
  private RemittanceMoneyInputViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RemittanceMoneyInputViewModel.class)
    public abstract ViewModel binds(RemittanceMoneyInputViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RemittanceMoneyInputViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
