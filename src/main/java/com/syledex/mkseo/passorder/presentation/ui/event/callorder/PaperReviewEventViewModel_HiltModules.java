/*
 * Adds PaperReviewEventViewModel to Hilt's ViewModel map. BindsModule exposes the injected
 * instance as a ViewModel under its class key. KeyModule adds true for that same key to the key
 * set that lists the registered view model classes.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PaperReviewEventViewModel_HiltModules {
  /**
   * The private constructor blocks instances, since only the nested modules matter.
   */
  private PaperReviewEventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PaperReviewEventViewModel.class)
    public abstract ViewModel binds(PaperReviewEventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PaperReviewEventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
