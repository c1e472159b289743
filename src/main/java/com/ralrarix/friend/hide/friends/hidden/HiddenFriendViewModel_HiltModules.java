/*
 * Makes HiddenFriendViewModel available to Hilt's view model lookup. BindsModule puts the view
 * model binding into the view model map under its class key, and KeyModule adds the same class key
 * to the key set that Hilt checks before it uses that map.
 */
package com.ralrarix.friend.hide.friends.hidden;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class HiddenFriendViewModel_HiltModules {
  private HiddenFriendViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(HiddenFriendViewModel.class)
    public abstract ViewModel binds(HiddenFriendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(HiddenFriendViewModel.class)
    public static boolean provide() {
      // The constant true is only a marker; Hilt reads which keys are present, not their values.
      return true;
    }
  }
}
