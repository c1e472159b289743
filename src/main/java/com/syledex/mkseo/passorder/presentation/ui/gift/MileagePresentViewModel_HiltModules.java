/*
 * Registers MileagePresentViewModel with Hilt through two modules that share one class key.
 * BindsModule maps that key to the ViewModel instance, and KeyModule records the key itself in a
 * separate key-set map.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * Hilt modules that bind {@link MileagePresentViewModel} into the {@link ViewModel} map and
 * register its class key.
 */
public final class MileagePresentViewModel_HiltModules {
  private MileagePresentViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileagePresentViewModel.class)
    public abstract ViewModel binds(MileagePresentViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileagePresentViewModel.class)
    public static boolean provide() {
      // Only the presence of the key matters here, so the value is always true.
      return true;
    }
  }
}
