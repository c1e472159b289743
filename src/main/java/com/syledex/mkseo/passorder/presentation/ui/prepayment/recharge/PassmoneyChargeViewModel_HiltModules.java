/*
 * Registers PassmoneyChargeViewModel with Hilt in two modules that share one class key.
 * BindsModule adds the view model to the ViewModel map, and KeyModule adds the same class to the
 * key set Hilt uses to decide which view models it can create.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PassmoneyChargeViewModel_HiltModules {
  private PassmoneyChargeViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete type to ViewModel with no provider body. The entry is keyed by class
     * through LazyClassKey.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PassmoneyChargeViewModel.class)
    public abstract ViewModel binds(PassmoneyChargeViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule's static method lets Dagger supply the key-set entry without creating the module.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PassmoneyChargeViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
