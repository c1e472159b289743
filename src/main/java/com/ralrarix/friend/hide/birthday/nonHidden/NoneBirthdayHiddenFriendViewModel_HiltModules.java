/*
 * Registers NoneBirthdayHiddenFriendViewModel with Hilt's view model lookup through two modules.
 * BindsModule maps the class key to the view model exposed as a ViewModel. KeyModule adds that
 * same key to the key set listing Hilt view models.
 */
package com.ralrarix.friend.hide.birthday.nonHidden;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NoneBirthdayHiddenFriendViewModel_HiltModules {
  private NoneBirthdayHiddenFriendViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NoneBirthdayHiddenFriendViewModel.class)
    public abstract ViewModel binds(NoneBirthdayHiddenFriendViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NoneBirthdayHiddenFriendViewModel.class)
    public static boolean provide() {
      // The value is only a presence marker in the key set map; the class key is what lookups use.
      return true;
    }
  }
}
