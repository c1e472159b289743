/*
 * Registers MileageAutoSaleViewModel with Hilt's view model maps through two Dagger modules that
 * share one lazy class key. KeyModule puts the class in the key set of view models Hilt can
 * create. BindsModule maps the same key to the constructed instance as a ViewModel.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileageAutoSaleViewModel_HiltModules {
  /**
   * Private so the holder cannot be instantiated; it only groups the modules.
   */
  private MileageAutoSaleViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileageAutoSaleViewModel.class)
    public static boolean provide() {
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
    @LazyClassKey(MileageAutoSaleViewModel.class)
    public abstract ViewModel binds(MileageAutoSaleViewModel vm);
  }
}
