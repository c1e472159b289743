/*
 * Registers AccountConnectListViewModel with Hilt under a lazy class key. BindsModule adds the
 * view model binding to the view model map. KeyModule adds a true marker to the key set, so Hilt
 * can create this view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountConnectListViewModel_HiltModules {
  private AccountConnectListViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountConnectListViewModel.class)
    public abstract ViewModel binds(AccountConnectListViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountConnectListViewModel.class)
    public static boolean provide() {
      // Only the presence of the key is used, not this value, which is always true.
      return true;
    }
  }
}
