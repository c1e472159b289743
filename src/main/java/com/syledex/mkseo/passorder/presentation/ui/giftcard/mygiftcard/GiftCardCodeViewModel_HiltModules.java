/*
 * Registers GiftCardCodeViewModel with Hilt's view model maps through two Dagger modules that
 * share one class key. BindsModule maps the key to the instance binding, and KeyModule adds the
 * same key to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.mygiftcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

/**
 * This class should only be referenced by generated code.
 */
public final class GiftCardCodeViewModel_HiltModules {
  private GiftCardCodeViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GiftCardCodeViewModel.class)
    public abstract ViewModel binds(GiftCardCodeViewModel giftCardCodeViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GiftCardCodeViewModel.class)
    public static boolean provide() {
      // The constant true is only a placeholder value; the map key is what records the
      // registration.
      return true;
    }
  }
}
