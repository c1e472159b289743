/*
 * Registers BankSelectAccountViewModel with Hilt's view-model lookup through two Dagger modules.
 * One binds the class into the ViewModel map and the other records its class key in the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.bank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BankSelectAccountViewModel_HiltModules {
  private BankSelectAccountViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding maps the concrete view model onto ViewModel under its class key, so the abstract
     * method needs no implementation.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BankSelectAccountViewModel.class)
    public abstract ViewModel binds(BankSelectAccountViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Marks the class key as present in the key set; the returned value is always true and carries
     * no other meaning.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BankSelectAccountViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
