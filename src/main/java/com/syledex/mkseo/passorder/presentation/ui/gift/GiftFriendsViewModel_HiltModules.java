/*
 * Registers GiftFriendsViewModel with Hilt's view model lookup. BindsModule maps the class key to
 * the instance in the HiltViewModelMap. KeyModule puts true under the same class key in the
 * key-set map, recording the class without building it.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftFriendsViewModel_HiltModules {
  private GiftFriendsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GiftFriendsViewModel.class)
    public abstract ViewModel binds(GiftFriendsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GiftFriendsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
