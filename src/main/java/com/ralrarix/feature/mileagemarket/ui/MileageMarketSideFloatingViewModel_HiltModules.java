/*
 * Registers MileageMarketSideFloatingViewModel with Hilt's view-model map. BindsModule maps the
 * class key to the view model exposed as a ViewModel. KeyModule puts the same key into the key set
 * that marks the class as a Hilt view model.
 */
package com.ralrarix.feature.mileagemarket.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileageMarketSideFloatingViewModel_HiltModules {
  private MileageMarketSideFloatingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the view model's own binding under the ViewModel type, so no extra factory is
     * needed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileageMarketSideFloatingViewModel.class)
    public abstract ViewModel binds(MileageMarketSideFloatingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is a constant true that fills the map entry; what counts is that the key is
     * present in the set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileageMarketSideFloatingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
