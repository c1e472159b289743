/*
 * Registers CallOrderEventFragmentViewModel with Hilt's ViewModel map through two Dagger modules.
 * BindsModule maps the class key to the injected instance, typed as ViewModel. KeyModule adds the
 * same class key, with the value true, to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.callorder;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CallOrderEventFragmentViewModel_HiltModules {
  /**
   * The private constructor keeps this outer holder from being instantiated, so only its nested
   * modules are used.
   */
  private CallOrderEventFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CallOrderEventFragmentViewModel.class)
    public abstract ViewModel binds(CallOrderEventFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CallOrderEventFragmentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
