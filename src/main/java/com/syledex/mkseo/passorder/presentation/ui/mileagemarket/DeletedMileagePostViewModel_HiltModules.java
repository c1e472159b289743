/*
 * Registers DeletedMileagePostViewModel with Hilt through two Dagger modules. BindsModule adds the
 * view model to a ViewModel map keyed by its class. KeyModule adds a true entry under that same
 * key to a separate key-set map. Both annotations must carry the same class so the maps stay
 * aligned.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class DeletedMileagePostViewModel_HiltModules {
  private DeletedMileagePostViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(DeletedMileagePostViewModel.class)
    public abstract ViewModel binds(DeletedMileagePostViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(DeletedMileagePostViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
