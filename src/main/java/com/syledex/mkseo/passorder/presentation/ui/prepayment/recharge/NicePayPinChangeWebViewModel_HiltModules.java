/*
 * Registers NicePayPinChangeWebViewModel with Hilt's view-model lookup using two Dagger modules
 * keyed by the same class. BindsModule adds the instance binding to the view-model map, and
 * KeyModule adds the class to the key set Hilt uses to recognise injectable view models.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NicePayPinChangeWebViewModel_HiltModules {
  private NicePayPinChangeWebViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NicePayPinChangeWebViewModel.class)
    public abstract ViewModel binds(NicePayPinChangeWebViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * KeyModule stays concrete with a static provider, so Dagger can call provide without creating
     * a module instance.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NicePayPinChangeWebViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
