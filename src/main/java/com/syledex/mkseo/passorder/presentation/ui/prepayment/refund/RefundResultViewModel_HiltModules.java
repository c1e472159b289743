/*
 * Registers RefundResultViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule exposes the instance as a ViewModel, and KeyModule adds its class key to a key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefundResultViewModel_HiltModules {
  private RefundResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This has no body. Dagger hands out the injected RefundResultViewModel as a ViewModel, keyed
     * by its class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RefundResultViewModel.class)
    public abstract ViewModel binds(RefundResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The returned true only marks that the key is present, so the map works as a set of view
     * model classes.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RefundResultViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
