/*
 * Declares two Dagger modules that register SearchEventAvailableStoreViewModel with Hilt, both
 * keyed by the view model's class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SearchEventAvailableStoreViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private SearchEventAvailableStoreViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the class key to the HiltViewModelMap.KeySet map. The key's presence
     * registers the class, and the value carries no data.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SearchEventAvailableStoreViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same class key to the view model, typed as ViewModel, so both maps agree on the
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SearchEventAvailableStoreViewModel.class)
    public abstract ViewModel binds(SearchEventAvailableStoreViewModel vm);
  }
}
