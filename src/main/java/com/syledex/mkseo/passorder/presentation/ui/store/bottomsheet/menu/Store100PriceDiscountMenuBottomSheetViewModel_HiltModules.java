/*
 * Registers Store100PriceDiscountMenuBottomSheetViewModel with Hilt's view model maps under its
 * class key. BindsModule maps that class key to the view model, exposed as a ViewModel. KeyModule
 * puts the same class key into the key set with the value true, so both entries must use the same
 * key.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.bottomsheet.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Store100PriceDiscountMenuBottomSheetViewModel_HiltModules {
  private Store100PriceDiscountMenuBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(Store100PriceDiscountMenuBottomSheetViewModel.class)
    public abstract ViewModel binds(
        Store100PriceDiscountMenuBottomSheetViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(Store100PriceDiscountMenuBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
