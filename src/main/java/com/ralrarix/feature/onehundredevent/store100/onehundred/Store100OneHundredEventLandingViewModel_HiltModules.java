/*
 * Registers the one-hundred event landing view model with Hilt's view model map. KeyModule adds
 * the view model's class to the key set, and BindsModule maps the same lazy class key to the
 * instance Dagger builds for it, so both modules must use the same class key.
 */
package com.ralrarix.feature.onehundredevent.store100.onehundred;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Store100OneHundredEventLandingViewModel_HiltModules {
  /**
   * Private constructor, because the outer class only groups the two modules and is never created.
   */
  private Store100OneHundredEventLandingViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(Store100OneHundredEventLandingViewModel.class)
    public static boolean provide() {
      // The boolean only marks the class key as present in the key set; its value carries no other
      // meaning.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(Store100OneHundredEventLandingViewModel.class)
    public abstract ViewModel binds(Store100OneHundredEventLandingViewModel vm);
  }
}
