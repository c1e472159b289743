/*
 * Registers OrderTogetherInviteViewModel in Hilt's view model maps, both entries keyed lazily by
 * the view model class. KeyModule adds a true entry to the key set that marks the class as
 * available. BindsModule maps the same key to the instance, upcast to ViewModel.
 */
package com.ralrarix.togetherorder.invite.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderTogetherInviteViewModel_HiltModules {
  /**
   * Private constructor, because the class only groups the two modules.
   */
  private OrderTogetherInviteViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OrderTogetherInviteViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OrderTogetherInviteViewModel.class)
    public abstract ViewModel binds(OrderTogetherInviteViewModel vm);
  }
}
