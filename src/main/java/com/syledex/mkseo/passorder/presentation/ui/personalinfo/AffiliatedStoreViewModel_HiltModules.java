/*
 * Registers AffiliatedStoreViewModel with Hilt's view-model lookup. KeyModule adds its lazy class
 * key to the key set, and BindsModule maps that same key to the injected instance, so the two
 * entries must name the same class.
 */
package com.syledex.mkseo.passorder.presentation.ui.personalinfo;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AffiliatedStoreViewModel_HiltModules {
  private AffiliatedStoreViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AffiliatedStoreViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * A Binds method has no body and only aliases the concrete view model as ViewModel, so this
   * module must be abstract.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AffiliatedStoreViewModel.class)
    public abstract ViewModel binds(AffiliatedStoreViewModel vm);
  }
}
