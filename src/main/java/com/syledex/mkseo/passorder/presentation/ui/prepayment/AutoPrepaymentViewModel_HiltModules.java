/*
 * Registers AutoPrepaymentViewModel with Hilt's view model lookup through two Dagger modules:
 * BindsModule puts the view model into a class-keyed map of ViewModel bindings, and KeyModule adds
 * the same class key with the value true to the key set. The outer class only groups them and
 * cannot be instantiated.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AutoPrepaymentViewModel_HiltModules {
  private AutoPrepaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AutoPrepaymentViewModel.class)
    public abstract ViewModel binds(AutoPrepaymentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AutoPrepaymentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
