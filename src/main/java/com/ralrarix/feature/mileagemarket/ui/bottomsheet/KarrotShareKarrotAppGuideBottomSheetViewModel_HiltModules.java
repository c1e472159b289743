/*
 * Registers KarrotShareKarrotAppGuideBottomSheetViewModel with Hilt. BindsModule places the view
 * model in the ViewModel map under its class key, and KeyModule adds that same key to the key set
 * Hilt checks for its view models.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KarrotShareKarrotAppGuideBottomSheetViewModel_HiltModules {
  private KarrotShareKarrotAppGuideBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds maps the view model's binding to ViewModel without writing a provider, so the map
     * reuses however the view model itself is constructed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KarrotShareKarrotAppGuideBottomSheetViewModel.class)
    public abstract ViewModel binds(KarrotShareKarrotAppGuideBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns a constant true; the map entry exists only so that the class key appears in the key
     * set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(KarrotShareKarrotAppGuideBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
