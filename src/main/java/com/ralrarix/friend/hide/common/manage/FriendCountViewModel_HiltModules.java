/*
 * Registers FriendCountViewModel with Hilt's view model lookup as two map entries under the same
 * class key. BindsModule maps that key to the view model binding, and KeyModule adds the key to
 * the set of view model keys Hilt can inject.
 */
package com.ralrarix.friend.hide.common.manage;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendCountViewModel_HiltModules {
  private FriendCountViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FriendCountViewModel.class)
    public abstract ViewModel binds(FriendCountViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FriendCountViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the map matters; the value is a marker.
      return true;
    }
  }
}
