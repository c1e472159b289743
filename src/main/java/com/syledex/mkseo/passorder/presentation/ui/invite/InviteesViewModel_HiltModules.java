/*
 * Registers InviteesViewModel through two modules. BindsModule binds the instance into a ViewModel
 * map keyed by its class, and KeyModule adds a true flag under the same class key to a key set.
 * Both entries must share that key.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class InviteesViewModel_HiltModules {
  private InviteesViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(InviteesViewModel.class)
    public abstract ViewModel binds(InviteesViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(InviteesViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
