/*
 * Registers PassmoneyCardTransitionViewModel with Hilt's view-model map. KeyModule adds the class
 * to the key set, and BindsModule maps the same class key to the instance typed as ViewModel; both
 * use one LazyClassKey, so they must stay in step.
 */
package com.ralrarix.feature.passmoney.ui;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PassmoneyCardTransitionViewModel_HiltModules {
  /**
   * Private constructor; only the nested modules are used.
   */
  private PassmoneyCardTransitionViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @LazyClassKey(PassmoneyCardTransitionViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PassmoneyCardTransitionViewModel.class)
    public abstract ViewModel binds(PassmoneyCardTransitionViewModel vm);
  }
}
