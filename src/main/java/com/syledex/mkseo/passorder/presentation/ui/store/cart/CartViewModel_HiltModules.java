/*
 * Registers CartViewModel in Hilt's view model maps, keyed by its class. BindsModule exposes a
 * CartViewModel as a ViewModel, and KeyModule adds the same key to the key set with the value
 * true. The private constructors stop these holders from being instantiated.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.cart;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CartViewModel_HiltModules {
  private CartViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CartViewModel.class)
    public abstract ViewModel binds(CartViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CartViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
