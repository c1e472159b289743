/*
 * Registers GiftReceiveViewModel with Hilt's view-model maps through two Dagger modules. KeyModule
 * adds an entry keyed by the class to the key set, with the value true. BindsModule maps the same
 * class key to the injected instance, typed as ViewModel.
 */
package com.ralrarix.feature.gift.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftReceiveViewModel_HiltModules {
  private GiftReceiveViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GiftReceiveViewModel.class)
    public static boolean provide() {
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
    @LazyClassKey(GiftReceiveViewModel.class)
    public abstract ViewModel binds(GiftReceiveViewModel vm);
  }
}
