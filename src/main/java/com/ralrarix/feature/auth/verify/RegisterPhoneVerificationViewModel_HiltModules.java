/*
 * Registers RegisterPhoneVerificationViewModel with Hilt's view-model lookup through two Dagger
 * modules that share one lazy class key. BindsModule exposes the instance as a ViewModel in the
 * map, and KeyModule adds the class to the key set.
 */
package com.ralrarix.feature.auth.verify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class RegisterPhoneVerificationViewModel_HiltModules {
  private RegisterPhoneVerificationViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(RegisterPhoneVerificationViewModel.class)
    public abstract ViewModel binds(RegisterPhoneVerificationViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(RegisterPhoneVerificationViewModel.class)
    public static boolean provide() {
      // Only the presence of the map entry counts, so the value is always true.
      return true;
    }
  }
}
