/*
 * Registers MileagePurchasePollingViewModel with Hilt's view model lookup. BindsModule puts the
 * view model into the view model map, and KeyModule adds its class key to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileagePurchasePollingViewModel_HiltModules {
  private MileagePurchasePollingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding: Dagger supplies the view model itself as the map value under its class
     * key, so the map holds at most one entry for this type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileagePurchasePollingViewModel.class)
    public abstract ViewModel binds(MileagePurchasePollingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters in the key set, and the constant true fills the value slot.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileagePurchasePollingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
