/*
 * Registers UserMileageTradeHistoryViewModel with Hilt. BindsModule adds the view model to the
 * view model map, and KeyModule adds its class key to the key set, so both maps share one key.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.tradehistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class UserMileageTradeHistoryViewModel_HiltModules {
  private UserMileageTradeHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the view model itself as the map value under its class
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(UserMileageTradeHistoryViewModel.class)
    public abstract ViewModel binds(UserMileageTradeHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True is a placeholder, because only the key counts.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(UserMileageTradeHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
