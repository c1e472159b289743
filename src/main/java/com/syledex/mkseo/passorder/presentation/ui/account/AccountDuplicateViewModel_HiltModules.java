/*
 * Registers AccountDuplicateViewModel with Hilt's view model lookup through two Dagger modules.
 * KeyModule adds the class as a key to the key set. BindsModule maps the same class key to the
 * view model, typed as ViewModel. Both use LazyClassKey on the same class, so the two entries have
 * to stay in step.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AccountDuplicateViewModel_HiltModules {
  private AccountDuplicateViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value is only a marker; Hilt reads which class keys are present in the set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AccountDuplicateViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model to the ViewModel supertype, so the map yields it without any
     * extra provider code.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AccountDuplicateViewModel.class)
    public abstract ViewModel binds(AccountDuplicateViewModel vm);
  }
}
