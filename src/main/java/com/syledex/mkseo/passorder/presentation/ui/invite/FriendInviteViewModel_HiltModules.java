/*
 * Registers FriendInviteViewModel through two modules. BindsModule binds the instance into a
 * ViewModel map keyed by its class, and KeyModule puts a true flag under the same class key into a
 * key set. The two entries are meant to be used together through that shared key.
 */
package com.syledex.mkseo.passorder.presentation.ui.invite;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendInviteViewModel_HiltModules {
  private FriendInviteViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FriendInviteViewModel.class)
    public abstract ViewModel binds(FriendInviteViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FriendInviteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
