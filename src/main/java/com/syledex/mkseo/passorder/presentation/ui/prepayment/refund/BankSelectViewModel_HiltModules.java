/*
 * Registers BankSelectViewModel with Hilt using two modules keyed by its class. BindsModule places
 * the instance binding in the ViewModel map, and KeyModule records the class in the key set Hilt
 * checks before creating view models.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class BankSelectViewModel_HiltModules {
  private BankSelectViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes BankSelectViewModel as a ViewModel map entry keyed by class, with no provider body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(BankSelectViewModel.class)
    public abstract ViewModel binds(BankSelectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * A static provides method, so Dagger can add the key-set entry without a module instance.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(BankSelectViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
