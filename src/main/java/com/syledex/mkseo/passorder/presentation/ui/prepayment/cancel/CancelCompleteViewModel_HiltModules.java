/*
 * Registers CancelCompleteViewModel with Hilt's view-model map through two Dagger modules that
 * share one class key.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CancelCompleteViewModel_HiltModules {
  private CancelCompleteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel entry keyed by its class, so the Hilt map can
     * supply it under that key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CancelCompleteViewModel.class)
    public abstract ViewModel binds(CancelCompleteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the same class key to Hilt's key set; the constant true only marks that the key is
     * present.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CancelCompleteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
