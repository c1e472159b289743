/*
 * Registers MyCouponViewModel with Hilt's ViewModel lookup through two Dagger modules keyed by the
 * same class. BindsModule maps that key to the view model as a ViewModel, and KeyModule marks the
 * key as present in the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon.mycoupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyCouponViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private MyCouponViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyCouponViewModel.class)
    public abstract ViewModel binds(MyCouponViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyCouponViewModel.class)
    public static boolean provide() {
      // Always true, so the map entry carries nothing beyond its key.
      return true;
    }
  }
}
