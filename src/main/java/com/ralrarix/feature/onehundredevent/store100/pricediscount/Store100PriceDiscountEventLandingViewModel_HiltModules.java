/*
 * Registers the price discount landing view model with Hilt's view model map. KeyModule puts its
 * class into the key set, and BindsModule maps the same lazy class key to the instance Dagger
 * builds, so both modules must use the same class key.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Store100PriceDiscountEventLandingViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules.
   */
  private Store100PriceDiscountEventLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(Store100PriceDiscountEventLandingViewModel.class)
    public static boolean provide() {
      // The value only marks the class key as present in the key set.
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
    @LazyClassKey(Store100PriceDiscountEventLandingViewModel.class)
    public abstract ViewModel binds(Store100PriceDiscountEventLandingViewModel vm);
  }
}
