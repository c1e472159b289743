/*
 * Registers this dependency-free view model with Hilt through two Dagger modules. BindsModule maps
 * its class key to the instance in the ViewModel map. KeyModule adds that class key to the key set
 * with the value true.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel_HiltModules {
  private PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Dagger builds the parameter through its own binding and stores the result under this class
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel.class)
    public abstract ViewModel binds(
        PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean is a fixed marker; only the key's presence in the key set matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PassmoneyCardTransitionNormalBillingPayBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
