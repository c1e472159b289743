/*
 * Registers ElectronicFinancialTermViewModel with Hilt's view model maps under a lazy class key.
 * BindsModule adds the view model binding to the map of view models. KeyModule adds a true entry
 * to the key set, which lists the view models Hilt can inject.
 */
package com.syledex.mkseo.passorder.presentation.custom.bottomsheet.electronic_financial;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ElectronicFinancialTermViewModel_HiltModules {
  private ElectronicFinancialTermViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ElectronicFinancialTermViewModel.class)
    public abstract ViewModel binds(ElectronicFinancialTermViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ElectronicFinancialTermViewModel.class)
    public static boolean provide() {
      // The boolean carries no data; only the key's presence in the key set matters, so this is
      // always true.
      return true;
    }
  }
}
