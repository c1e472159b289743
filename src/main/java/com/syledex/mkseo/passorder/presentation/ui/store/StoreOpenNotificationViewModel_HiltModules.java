/*
 * Registers StoreOpenNotificationViewModel with Hilt's ViewModel lookup. BindsModule puts the
 * instance into the ViewModel map, and KeyModule adds the same class key to the key set. The
 * private constructors keep both holders from being instantiated.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreOpenNotificationViewModel_HiltModules {
  private StoreOpenNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreOpenNotificationViewModel.class)
    public abstract ViewModel binds(StoreOpenNotificationViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreOpenNotificationViewModel.class)
    public static boolean provide() {
      // Always true, so the map entry serves only as a marker that the key exists.
      return true;
    }
  }
}
