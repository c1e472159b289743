/*
 * Registers Share100EventOnBoardingViewModel with Hilt's ViewModel map through two Dagger modules.
 * BindsModule maps the class key to the injected instance as a ViewModel. KeyModule puts true for
 * the same key into the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Share100EventOnBoardingViewModel_HiltModules {
  /**
   * The private constructor means only the nested modules are ever used.
   */
  private Share100EventOnBoardingViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(Share100EventOnBoardingViewModel.class)
    public abstract ViewModel binds(Share100EventOnBoardingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(Share100EventOnBoardingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
