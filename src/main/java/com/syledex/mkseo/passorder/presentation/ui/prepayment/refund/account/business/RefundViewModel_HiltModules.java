/*
 * Registers RefundViewModel in two Dagger modules that both use the class as the map key.
 * BindsModule adds the instance to the HiltViewModelMap, and KeyModule adds a matching entry to
 * the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.account.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RefundViewModel_HiltModules {
  private RefundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as its ViewModel supertype, with no body, because the
     * instance comes from its own injectable constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RefundViewModel.class)
    public abstract ViewModel binds(RefundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; only the class key in the key set matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RefundViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
