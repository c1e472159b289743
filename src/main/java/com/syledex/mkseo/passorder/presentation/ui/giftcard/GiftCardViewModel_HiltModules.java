/*
 * Registers GiftCardViewModel for view model lookup through two map contributions, each keyed
 * lazily by the class. BindsModule maps the class to the view model itself. KeyModule adds the
 * class to the set of keys marked with HiltViewModelMap.KeySet.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftCardViewModel_HiltModules {
  private GiftCardViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GiftCardViewModel.class)
    public abstract ViewModel binds(GiftCardViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GiftCardViewModel.class)
    public static boolean provide() {
      // Only the class key of this entry carries meaning; the value is always true.
      return true;
    }
  }
}
