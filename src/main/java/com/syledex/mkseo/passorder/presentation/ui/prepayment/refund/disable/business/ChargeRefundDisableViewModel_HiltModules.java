/*
 * Registers ChargeRefundDisableViewModel in two Dagger modules that both use the class as the map
 * key. BindsModule adds the instance to the HiltViewModelMap, and KeyModule adds a matching entry
 * to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.disable.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChargeRefundDisableViewModel_HiltModules {
  private ChargeRefundDisableViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type as ViewModel with no body, because the instance comes from its
     * injectable constructor.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChargeRefundDisableViewModel.class)
    public abstract ViewModel binds(ChargeRefundDisableViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the class key matters here; the boolean is the constant true.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChargeRefundDisableViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
