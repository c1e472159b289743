/*
 * Adds LaunchRequestViewModel to Hilt's view-model map in two parts: BindsModule maps the class
 * key to the instance as a ViewModel, and KeyModule puts the same class key into the key set with
 * a marker value.
 */
package com.syledex.mkseo.passorder.presentation.ui.launchrequest;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LaunchRequestViewModel_HiltModules {
  private LaunchRequestViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(LaunchRequestViewModel.class)
    public abstract ViewModel binds(LaunchRequestViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(LaunchRequestViewModel.class)
    public static boolean provide() {
      // Only the key matters in the key set; the value is always true.
      return true;
    }
  }
}
