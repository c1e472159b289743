/*
 * Registers PhoneNumberChangeViewModel in Hilt's view model map. A key-set entry from KeyModule is
 * paired with a ViewModel binding from BindsModule, both under the same lazily resolved class key.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PhoneNumberChangeViewModel_HiltModules {
  private PhoneNumberChangeViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PhoneNumberChangeViewModel.class)
    public static boolean provide() {
      // The boolean is only a marker; Hilt checks whether the key is in the set, not this value.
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
    @LazyClassKey(PhoneNumberChangeViewModel.class)
    public abstract ViewModel binds(PhoneNumberChangeViewModel viewModel);
  }
}
