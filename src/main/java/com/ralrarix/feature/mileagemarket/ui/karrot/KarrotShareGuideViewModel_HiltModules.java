/*
 * Registers KarrotShareGuideViewModel with Hilt's view-model lookup. BindsModule binds the view
 * model into the ViewModel map, and KeyModule adds a matching entry to the key set, both keyed
 * lazily by the view model's class.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class KarrotShareGuideViewModel_HiltModules {
  private KarrotShareGuideViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(KarrotShareGuideViewModel.class)
    public abstract ViewModel binds(KarrotShareGuideViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * Returns a constant true because in this key set only the class key matters, not the value.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(KarrotShareGuideViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
