/*
 * Registers MenuOpenNotificationViewModel with Hilt's view model map through two Dagger modules
 * keyed by the same lazy class key. KeyModule lists the class in the key set, and BindsModule maps
 * that key to the concrete view model as a ViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuOpenNotificationViewModel_HiltModules {
  private MenuOpenNotificationViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MenuOpenNotificationViewModel.class)
    public static boolean provide() {
      // The value is fixed at true; the map key alone records that this view model is available.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MenuOpenNotificationViewModel.class)
    public abstract ViewModel binds(MenuOpenNotificationViewModel vm);
  }
}
