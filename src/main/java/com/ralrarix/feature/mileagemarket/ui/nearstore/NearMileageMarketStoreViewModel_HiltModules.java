/*
 * Registers NearMileageMarketStoreViewModel with Hilt's view-model lookup. BindsModule places the
 * view model in the ViewModel map, and KeyModule places a matching entry in the key set, both
 * under a lazily resolved class key.
 */
package com.ralrarix.feature.mileagemarket.ui.nearstore;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NearMileageMarketStoreViewModel_HiltModules {
  private NearMileageMarketStoreViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NearMileageMarketStoreViewModel.class)
    public abstract ViewModel binds(NearMileageMarketStoreViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The returned true is only a marker, since the entry's class key is what records the view
     * model.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NearMileageMarketStoreViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
