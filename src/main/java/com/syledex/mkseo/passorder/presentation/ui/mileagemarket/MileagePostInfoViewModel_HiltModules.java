/*
 * Registers MileagePostInfoViewModel with Hilt through two Dagger modules. BindsModule binds the
 * view model into a ViewModel map keyed by its class. KeyModule adds a true entry under the same
 * class key to a separate key-set map. The two class keys must stay identical for the maps to
 * agree.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MileagePostInfoViewModel_HiltModules {
  private MileagePostInfoViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MileagePostInfoViewModel.class)
    public abstract ViewModel binds(MileagePostInfoViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MileagePostInfoViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
