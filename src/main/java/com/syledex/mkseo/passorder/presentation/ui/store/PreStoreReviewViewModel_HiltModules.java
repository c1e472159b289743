/*
 * Registers PreStoreReviewViewModel under its class key in both Hilt ViewModel maps: the instance
 * map through BindsModule and the key set through KeyModule.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PreStoreReviewViewModel_HiltModules {
  private PreStoreReviewViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * The instance reaches this map only through Hilt's ViewModel factory.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PreStoreReviewViewModel.class)
    public abstract ViewModel binds(PreStoreReviewViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * A class key missing from this set would make Hilt's factory decline to build the class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PreStoreReviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
