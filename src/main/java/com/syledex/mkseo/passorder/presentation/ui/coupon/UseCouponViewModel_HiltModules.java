/*
 * Registers UseCouponViewModel with Hilt by class key: BindsModule binds the view model into the
 * ViewModel map, and KeyModule puts true under the same key into the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UseCouponViewModel_HiltModules {
  /**
   * Private constructor; the outer class exists only to hold the two nested modules.
   */
  private UseCouponViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(UseCouponViewModel.class)
    public abstract ViewModel binds(UseCouponViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(UseCouponViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
