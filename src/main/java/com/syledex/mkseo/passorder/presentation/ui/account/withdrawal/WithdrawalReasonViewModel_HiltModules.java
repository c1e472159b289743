/*
 * Registers WithdrawalReasonViewModel with Hilt's ViewModel support through two Dagger modules.
 * BindsModule puts the ViewModel into the ViewModel map keyed by its class, and KeyModule records
 * that class in the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WithdrawalReasonViewModel_HiltModules {
  private WithdrawalReasonViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WithdrawalReasonViewModel.class)
    public abstract ViewModel binds(WithdrawalReasonViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true is only a placeholder in the map; the key's presence is what matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WithdrawalReasonViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
