/*
 * Registers CouponExpiryHistoryViewModel with Hilt under its class key in two places: BindsModule
 * puts the view model into the view-model map, and KeyModule puts true into the matching key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CouponExpiryHistoryViewModel_HiltModules {
  /**
   * Private constructor keeps this holder of the two modules from being instantiated.
   */
  private CouponExpiryHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CouponExpiryHistoryViewModel.class)
    public abstract ViewModel binds(CouponExpiryHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CouponExpiryHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
