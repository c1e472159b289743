/*
 * Registers CouponAddViewModel with Hilt's view-model maps in two parts: BindsModule maps the
 * class key to the view model itself, and KeyModule adds the same class key to a key set with the
 * value true.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CouponAddViewModel_HiltModules {
  /**
   * Private constructor; the class only groups the two nested modules.
   */
  private CouponAddViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CouponAddViewModel.class)
    public abstract ViewModel binds(CouponAddViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CouponAddViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
