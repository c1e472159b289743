/*
 * Registers FriendshipInputViewModel with Hilt's view model lookup under its own class key.
 * BindsModule puts the instance into the HiltViewModelMap map. KeyModule adds a true entry under
 * the same key to the key-set map, so the class is known without building it.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendshipInputViewModel_HiltModules {
  private FriendshipInputViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FriendshipInputViewModel.class)
    public abstract ViewModel binds(FriendshipInputViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FriendshipInputViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
