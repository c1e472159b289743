/*
 * Registers NiceNaverPaymentViewModel with Hilt's view model lookup through two Dagger modules,
 * both keyed by the view model class. BindsModule puts the instance binding into the ViewModel
 * map, and KeyModule adds an entry for the class to the key set.
 */
package com.ralrarix.feature.payment.view;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NiceNaverPaymentViewModel_HiltModules {
  private NiceNaverPaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NiceNaverPaymentViewModel.class)
    public abstract ViewModel binds(NiceNaverPaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NiceNaverPaymentViewModel.class)
    public static boolean provide() {
      // The map key, not this constant, identifies the entry.
      return true;
    }
  }
}
