/*
 * Registers WithdrawalCautionCheckViewModel with Hilt's ViewModel support through two Dagger
 * modules. BindsModule binds the ViewModel into the ViewModel map keyed by its class, and
 * KeyModule adds that class key to the set of known ViewModel keys.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WithdrawalCautionCheckViewModel_HiltModules {
  private WithdrawalCautionCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WithdrawalCautionCheckViewModel.class)
    public abstract ViewModel binds(WithdrawalCautionCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The value true carries no meaning of its own; what counts is that the key is present in the
     * key set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WithdrawalCautionCheckViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
