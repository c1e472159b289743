/*
 * Registers InducingPersonalInfoViewModel for view model lookup, keyed lazily by its class.
 * BindsModule maps that class to the view model. KeyModule adds the class to the
 * HiltViewModelMap.KeySet map, where a constant true marks its presence.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InducingPersonalInfoViewModel_HiltModules {
  private InducingPersonalInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(InducingPersonalInfoViewModel.class)
    public abstract ViewModel binds(InducingPersonalInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(InducingPersonalInfoViewModel.class)
    public static boolean provide() {
      // The entry exists for its class key; the returned value is always true.
      return true;
    }
  }
}
