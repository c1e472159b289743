/*
 * Declares two Dagger modules that register CallOrderEventViewModel with Hilt, both keyed by the
 * view model's class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallOrderEventViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private CallOrderEventViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the class key to the HiltViewModelMap.KeySet map. The value carries
     * nothing; the key's presence is what registers the class.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CallOrderEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same class key to the view model, typed as ViewModel, so both entries share one
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CallOrderEventViewModel.class)
    public abstract ViewModel binds(CallOrderEventViewModel vm);
  }
}
