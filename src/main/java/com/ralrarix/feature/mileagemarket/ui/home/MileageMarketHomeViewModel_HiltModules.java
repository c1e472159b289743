/*
 * Registers MileageMarketHomeViewModel with Hilt. BindsModule maps its class key to the view model
 * as a ViewModel, and KeyModule adds that key to the view-model key set.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileageMarketHomeViewModel_HiltModules {
  private MileageMarketHomeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds reuses the view model's own injected binding, so the map entry is built through the
     * view model's factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileageMarketHomeViewModel.class)
    public abstract ViewModel binds(MileageMarketHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true only fills the key-set entry; the class key's presence is what Hilt reads.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileageMarketHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
