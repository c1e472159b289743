/*
 * Registers ChargeRefundViewModel in two Dagger modules that both use the class as the map key.
 * BindsModule adds the instance to the HiltViewModelMap, and KeyModule adds a matching entry to
 * the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment.business;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChargeRefundViewModel_HiltModules {
  private ChargeRefundViewModel_HiltModules() {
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
    @LazyClassKey(ChargeRefundViewModel.class)
    public abstract ViewModel binds(ChargeRefundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The constant true carries no data; the class key is the entry that matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChargeRefundViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
