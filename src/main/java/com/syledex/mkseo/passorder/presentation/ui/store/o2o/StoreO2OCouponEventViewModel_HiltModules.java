/*
 * Registers StoreO2OCouponEventViewModel with Hilt through two Dagger modules. BindsModule maps
 * its class key to the instance as a ViewModel, and KeyModule adds the same key to Hilt's key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.o2o;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreO2OCouponEventViewModel_HiltModules {
  private StoreO2OCouponEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreO2OCouponEventViewModel.class)
    public abstract ViewModel binds(StoreO2OCouponEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreO2OCouponEventViewModel.class)
    public static boolean provide() {
      // The constant true matters only as an entry; Hilt relies on the key being present.
      return true;
    }
  }
}
