/*
 * Registers OrderDetailViewModel in two class-keyed maps: BindsModule puts the instance into the
 * view model map, and KeyModule marks its key with true in the key set.
 */
package com.syledex.order.detail.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderDetailViewModel_HiltModules {
  private OrderDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OrderDetailViewModel.class)
    public abstract ViewModel binds(OrderDetailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OrderDetailViewModel.class)
    public static boolean provide() {
      // The value only marks presence; the key carries the meaning.
      return true;
    }
  }
}
