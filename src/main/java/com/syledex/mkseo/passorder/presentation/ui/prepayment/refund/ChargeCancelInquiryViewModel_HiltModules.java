/*
 * Registers ChargeCancelInquiryViewModel with Hilt through two modules sharing one class key.
 * BindsModule contributes the instance binding to the ViewModel map, and KeyModule adds the class
 * to the key set Hilt consults when creating view models.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChargeCancelInquiryViewModel_HiltModules {
  private ChargeCancelInquiryViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel, keyed by class through LazyClassKey, without a
     * provider body.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChargeCancelInquiryViewModel.class)
    public abstract ViewModel binds(ChargeCancelInquiryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Static provides method, so Dagger can supply this key-set entry without creating the module.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChargeCancelInquiryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
