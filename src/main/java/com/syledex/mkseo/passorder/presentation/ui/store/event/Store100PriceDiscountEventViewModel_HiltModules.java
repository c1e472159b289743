/*
 * Registers Store100PriceDiscountEventViewModel with Hilt's view model maps under its class key.
 * BindsModule maps that key to the view model as a ViewModel, and KeyModule adds the same key to
 * the key set with the value true. Both modules hold only static or abstract declarations, and
 * their private constructors stop them from being instantiated.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Store100PriceDiscountEventViewModel_HiltModules {
  private Store100PriceDiscountEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(Store100PriceDiscountEventViewModel.class)
    public abstract ViewModel binds(Store100PriceDiscountEventViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(Store100PriceDiscountEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
