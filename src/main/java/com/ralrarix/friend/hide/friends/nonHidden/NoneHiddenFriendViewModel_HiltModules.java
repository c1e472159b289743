/*
 * Connects NoneHiddenFriendViewModel to Hilt's view model lookup with two entries under one class
 * key. BindsModule contributes the binding to the view model map, and KeyModule contributes the
 * key to the key set Hilt uses to recognise injectable view models.
 */
package com.ralrarix.friend.hide.friends.nonHidden;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoneHiddenFriendViewModel_HiltModules {
  private NoneHiddenFriendViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NoneHiddenFriendViewModel.class)
    public abstract ViewModel binds(NoneHiddenFriendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NoneHiddenFriendViewModel.class)
    public static boolean provide() {
      // The returned true is a marker value; only the key's membership in the key set is used.
      return true;
    }
  }
}
