/*
 * Lets Hilt resolve FriendshipResultViewModel by class. BindsModule maps the class key to the view
 * model instance. KeyModule adds a true entry under the same key to the key-set map, so the class
 * can be recognised before any instance is made.
 */
package com.syledex.mkseo.passorder.presentation.ui.gift;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FriendshipResultViewModel_HiltModules {
  private FriendshipResultViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(FriendshipResultViewModel.class)
    public abstract ViewModel binds(FriendshipResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(FriendshipResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
