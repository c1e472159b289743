/*
 * Registers PresentOptionChangeViewModel with Hilt. KeyModule adds the class key to the view-model
 * key set, and BindsModule maps that same key to the view model typed as ViewModel, so that Hilt's
 * view-model factory can locate and create it.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PresentOptionChangeViewModel_HiltModules {
  private PresentOptionChangeViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PresentOptionChangeViewModel.class)
    public static boolean provide() {
      // Only the key's presence is meaningful here; the returned value is a fixed marker.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PresentOptionChangeViewModel.class)
    public abstract ViewModel binds(PresentOptionChangeViewModel vm);
  }
}
