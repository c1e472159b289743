/*
 * Registers MileageMarketMainHomeViewModel with Hilt's view-model lookup through two Dagger
 * modules. BindsModule puts the view model into the ViewModel map, and KeyModule puts an entry
 * into the key set, both under the same lazily resolved class key.
 */
package com.ralrarix.feature.mileagemarket.ui.home;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileageMarketMainHomeViewModel_HiltModules {
  private MileageMarketMainHomeViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileageMarketMainHomeViewModel.class)
    public abstract ViewModel binds(MileageMarketMainHomeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The value is a constant true because only the key in this set carries meaning.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileageMarketMainHomeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
