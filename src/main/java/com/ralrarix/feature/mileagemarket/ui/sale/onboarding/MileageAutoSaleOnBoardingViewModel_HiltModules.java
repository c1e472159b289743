/*
 * Registers the onboarding view model with Hilt's view model lookup in two parts. BindsModule puts
 * the instance into the ViewModel map keyed by its class, and KeyModule adds the same class key to
 * the key set. Both must use the same key for the view model to be found.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.onboarding;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileageAutoSaleOnBoardingViewModel_HiltModules {
  private MileageAutoSaleOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileageAutoSaleOnBoardingViewModel.class)
    public abstract ViewModel binds(MileageAutoSaleOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileageAutoSaleOnBoardingViewModel.class)
    public static boolean provide() {
      // The value itself carries no meaning; only the key's presence in the set matters.
      return true;
    }
  }
}
