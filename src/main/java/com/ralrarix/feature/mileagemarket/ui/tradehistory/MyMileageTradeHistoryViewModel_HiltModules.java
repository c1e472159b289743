/*
 * Registers the trade history view model with Hilt's view model lookup in two parts. BindsModule
 * puts the instance into the ViewModel map keyed by its class, and KeyModule adds that same class
 * key to the key set. The two keys must match for the view model to be found.
 */
package com.ralrarix.feature.mileagemarket.ui.tradehistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyMileageTradeHistoryViewModel_HiltModules {
  private MyMileageTradeHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyMileageTradeHistoryViewModel.class)
    public abstract ViewModel binds(MyMileageTradeHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyMileageTradeHistoryViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters; the true value itself is never consulted.
      return true;
    }
  }
}
