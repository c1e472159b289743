/*
 * Registers MileageMarketSearchViewModel with Hilt through two Dagger modules. BindsModule binds
 * the view model into a ViewModel map keyed by its class. KeyModule puts a true value under the
 * same class key into a separate key-set map. Changing one key without the other leaves the maps
 * out of step.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileageMarketSearchViewModel_HiltModules {
  private MileageMarketSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileageMarketSearchViewModel.class)
    public abstract ViewModel binds(MileageMarketSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileageMarketSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
