/*
 * Registers MileagePurchaseViewModel with Hilt's view model lookup. BindsModule puts the view
 * model into the view model map, and KeyModule records its class key in the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.purchase;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileagePurchaseViewModel_HiltModules {
  private MileagePurchaseViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract binding with no body: Dagger uses the view model itself as the map value under this
     * class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileagePurchaseViewModel.class)
    public abstract ViewModel binds(MileagePurchaseViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key counts in the key set, and true is a fixed placeholder value.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileagePurchaseViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
