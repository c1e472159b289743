/*
 * Registers OrderTogetherViewModel with Hilt's view model map through two Dagger modules keyed by
 * its class. BindsModule binds the view model as a ViewModel entry, and KeyModule adds the same
 * class key to the matching key set with value true. Both holder classes have private
 * constructors, so neither is instantiated.
 */
package com.ralrarix.togetherorder.common.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderTogetherViewModel_HiltModules {
  private OrderTogetherViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OrderTogetherViewModel.class)
    public abstract ViewModel binds(OrderTogetherViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OrderTogetherViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set matters. The value true is never used.
      return true;
    }
  }
}
