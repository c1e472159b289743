/*
 * Makes FriendshipLoadingViewModel visible to Hilt's view model lookup. BindsModule maps the class
 * key to the instance in the HiltViewModelMap. KeyModule puts a constant true under the same class
 * key in the key set, which records the class without creating it.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendshipLoadingViewModel_HiltModules {
  private FriendshipLoadingViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FriendshipLoadingViewModel.class)
    public abstract ViewModel binds(FriendshipLoadingViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FriendshipLoadingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
