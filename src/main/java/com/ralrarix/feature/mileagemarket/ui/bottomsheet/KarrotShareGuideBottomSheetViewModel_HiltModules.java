/*
 * Registers KarrotShareGuideBottomSheetViewModel with Hilt's view-model map. BindsModule maps the
 * class key to the view model as a ViewModel. KeyModule adds the same key to the Hilt view-model
 * key set.
 */
package com.ralrarix.feature.mileagemarket.ui.bottomsheet;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KarrotShareGuideBottomSheetViewModel_HiltModules {
  private KarrotShareGuideBottomSheetViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds aliases the view model's existing binding to ViewModel inside the map, so no new
     * provider code is needed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KarrotShareGuideBottomSheetViewModel.class)
    public abstract ViewModel binds(KarrotShareGuideBottomSheetViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A constant true fills the key-set map entry; only the presence of the key is used.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(KarrotShareGuideBottomSheetViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
