/*
 * Registers GiftOrderProductDetailViewModel with Hilt's view-model maps. KeyModule adds the class
 * key to the key set, and BindsModule binds that same key to the view model, upcast to ViewModel,
 * which is how Hilt can look it up and build it.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.detail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftOrderProductDetailViewModel_HiltModules {
  private GiftOrderProductDetailViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GiftOrderProductDetailViewModel.class)
    public static boolean provide() {
      // The boolean serves only as a marker; Hilt reads the set's keys, not this value.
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
    @LazyClassKey(GiftOrderProductDetailViewModel.class)
    public abstract ViewModel binds(GiftOrderProductDetailViewModel vm);
  }
}
