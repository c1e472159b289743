/*
 * Registers PrepaymentViewModel with Hilt through two Dagger modules. KeyModule adds true to the
 * key set under the view model's class key. BindsModule adds the view model itself, typed as
 * ViewModel, to the view model map under that same key.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PrepaymentViewModel_HiltModules {
  private PrepaymentViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PrepaymentViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PrepaymentViewModel.class)
    public abstract ViewModel binds(PrepaymentViewModel vm);
  }
}
