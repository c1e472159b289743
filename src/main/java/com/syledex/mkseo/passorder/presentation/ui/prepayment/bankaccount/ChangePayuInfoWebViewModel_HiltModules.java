/*
 * Registers ChangePayuInfoWebViewModel for Hilt's view model lookup. BindsModule maps its class
 * key to the view model binding, and KeyModule places the same key into the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ChangePayuInfoWebViewModel_HiltModules {
  private ChangePayuInfoWebViewModel_HiltModules() {
  }

  /**
   * Private constructor and abstract method: Dagger reads the binding from the signature and never
   * instantiates this class.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ChangePayuInfoWebViewModel.class)
    public abstract ViewModel binds(ChangePayuInfoWebViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Always returns true. Only the presence of this keyed entry is contributed.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ChangePayuInfoWebViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
