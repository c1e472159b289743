/*
 * Registers GiftFriendsSearchViewModel with Hilt by class key. BindsModule places the instance in
 * the HiltViewModelMap. KeyModule places a constant true under the same key in the key-set map,
 * which marks the class as available without constructing it.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftFriendsSearchViewModel_HiltModules {
  private GiftFriendsSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GiftFriendsSearchViewModel.class)
    public abstract ViewModel binds(GiftFriendsSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GiftFriendsSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
