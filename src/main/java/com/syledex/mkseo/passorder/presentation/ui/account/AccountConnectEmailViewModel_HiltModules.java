/*
 * Registers AccountConnectEmailViewModel with Hilt under a lazy class key. BindsModule places the
 * view model binding in the view model map. KeyModule places a true marker in the key set that
 * lists injectable view models.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountConnectEmailViewModel_HiltModules {
  private AccountConnectEmailViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountConnectEmailViewModel.class)
    public abstract ViewModel binds(AccountConnectEmailViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountConnectEmailViewModel.class)
    public static boolean provide() {
      // The value is a marker; only the key's presence is read, so it is always true.
      return true;
    }
  }
}
