/*
 * Registers PayResultViewModel with Hilt's view model maps. KeyModule marks the class as present
 * in the key set, and BindsModule maps the same class key to the view model exposed as ViewModel.
 * Both entries therefore need the same LazyClassKey.
 */
package com.syledex.mkseo.passorder.presentation.ui.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PayResultViewModel_HiltModules {
  /**
   * The private constructor keeps this holder of nested modules from being instantiated.
   */
  private PayResultViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value is always true; only the presence of the class key in the key set matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PayResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Has no body: Dagger forwards the injected PayResultViewModel as a ViewModel into the map
     * under this key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PayResultViewModel.class)
    public abstract ViewModel binds(PayResultViewModel viewModel);
  }
}
