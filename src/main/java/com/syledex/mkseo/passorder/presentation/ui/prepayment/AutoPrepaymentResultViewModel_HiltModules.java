/*
 * Registers AutoPrepaymentResultViewModel with Hilt's view-model lookup. KeyModule contributes its
 * class to the key set, and BindsModule maps the same lazy class key to the injected instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AutoPrepaymentResultViewModel_HiltModules {
  private AutoPrepaymentResultViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AutoPrepaymentResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract because its Binds method has no body: the method only exposes the concrete view model
   * as a ViewModel map entry.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AutoPrepaymentResultViewModel.class)
    public abstract ViewModel binds(AutoPrepaymentResultViewModel vm);
  }
}
