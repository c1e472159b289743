/*
 * Registers PriceComplaintViewModel with Hilt's view model map. KeyModule adds a true entry under
 * the class key to the key set, and BindsModule binds the view model as a ViewModel under the same
 * LazyClassKey. The outer class only groups the two modules and cannot be instantiated.
 */
package com.ralrarix.complaint;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PriceComplaintViewModel_HiltModules {
  private PriceComplaintViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PriceComplaintViewModel.class)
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
    @LazyClassKey(PriceComplaintViewModel.class)
    public abstract ViewModel binds(PriceComplaintViewModel viewModel);
  }
}
