/*
 * Registers CouponHistoryViewModel with Hilt by class key: BindsModule binds the view model into
 * the ViewModel map, and KeyModule adds true under the same key to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CouponHistoryViewModel_HiltModules {
  /**
   * Private constructor; the outer class only holds the two nested modules.
   */
  private CouponHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CouponHistoryViewModel.class)
    public abstract ViewModel binds(CouponHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CouponHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
