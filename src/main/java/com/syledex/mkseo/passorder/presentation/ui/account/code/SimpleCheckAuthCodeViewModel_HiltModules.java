/*
 * Puts SimpleCheckAuthCodeViewModel into Hilt's view-model maps through two Dagger modules.
 * KeyModule adds its class key to the key set, and BindsModule maps the same key to the view model
 * as a ViewModel. Since both modules use the same LazyClassKey, changing the key in one requires
 * the same change in the other.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.code;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SimpleCheckAuthCodeViewModel_HiltModules {
  private SimpleCheckAuthCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true only fills the map entry; what Hilt reads is the SimpleCheckAuthCodeViewModel
     * class key.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SimpleCheckAuthCodeViewModel.class)
    public static boolean provide() {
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
    @LazyClassKey(SimpleCheckAuthCodeViewModel.class)
    public abstract ViewModel binds(SimpleCheckAuthCodeViewModel vm);
  }
}
