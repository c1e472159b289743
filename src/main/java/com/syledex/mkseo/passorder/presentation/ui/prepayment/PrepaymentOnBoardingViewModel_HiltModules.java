/*
 * Registers PrepaymentOnBoardingViewModel with Hilt's view model lookup: BindsModule places the
 * view model in the class-keyed ViewModel map, and KeyModule adds the same class key with the
 * value true to the key set. The outer class is a holder for both modules and cannot be
 * instantiated.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrepaymentOnBoardingViewModel_HiltModules {
  private PrepaymentOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PrepaymentOnBoardingViewModel.class)
    public abstract ViewModel binds(PrepaymentOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PrepaymentOnBoardingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
