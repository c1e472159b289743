/*
 * Registers FriendSearchViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule puts the view model into the map under its class key. KeyModule adds the same key to
 * the key set, with true as a marker.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.friendsearch;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendSearchViewModel_HiltModules {
  private FriendSearchViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel under its class key, so a lookup by that class
     * yields this binding.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FriendSearchViewModel.class)
    public abstract ViewModel binds(FriendSearchViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the presence of the key matters here, and the value is always true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FriendSearchViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
