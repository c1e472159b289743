/*
 * Adds NaverReviewEventViewModel to Hilt's ViewModel multibinding map. BindsModule binds the
 * injected view model under its class key as a ViewModel. KeyModule contributes true under the
 * same key to the key set, so the class is listed among the available view models.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NaverReviewEventViewModel_HiltModules {
  /**
   * The outer class is never instantiated, and its nested modules carry all the bindings.
   */
  private NaverReviewEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NaverReviewEventViewModel.class)
    public abstract ViewModel binds(NaverReviewEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NaverReviewEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
