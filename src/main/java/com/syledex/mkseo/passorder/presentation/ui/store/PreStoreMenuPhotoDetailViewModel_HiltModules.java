/*
 * Registers PreStoreMenuPhotoDetailViewModel with Hilt's ViewModel multibindings. BindsModule puts
 * the constructor-injected instance into the ViewModel map under its class key. KeyModule adds
 * that same key to a separate key set, which Hilt's ViewModel factory checks to decide whether it
 * builds the class.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreStoreMenuPhotoDetailViewModel_HiltModules {
  private PreStoreMenuPhotoDetailViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * Binds adds no code: the requested instance is stored as a ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PreStoreMenuPhotoDetailViewModel.class)
    public abstract ViewModel binds(PreStoreMenuPhotoDetailViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PreStoreMenuPhotoDetailViewModel.class)
    public static boolean provide() {
      // Only the map key matters here; the true value is never read as a flag.
      return true;
    }
  }
}
