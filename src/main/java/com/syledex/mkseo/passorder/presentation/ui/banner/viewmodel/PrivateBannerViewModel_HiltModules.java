/*
 * Registers PrivateBannerViewModel with Hilt's view-model lookup through two Dagger modules. One
 * binds the class into the ViewModel map and the other records its class key in the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.banner.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrivateBannerViewModel_HiltModules {
  private PrivateBannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding maps the concrete view model onto ViewModel under its class key, so the abstract
     * method needs no body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PrivateBannerViewModel.class)
    public abstract ViewModel binds(PrivateBannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set; the value is always true and only the key's presence is
     * used.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PrivateBannerViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
