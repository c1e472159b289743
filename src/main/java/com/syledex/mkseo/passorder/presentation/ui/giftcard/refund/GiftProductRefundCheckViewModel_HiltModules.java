/*
 * Registers GiftProductRefundCheckViewModel with Hilt's view-model lookup in two parts.
 * BindsModule maps the class key to the injectable instance, typed as ViewModel. KeyModule adds
 * the same class key to the key set that Hilt checks to recognise the class as one of its view
 * models.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftProductRefundCheckViewModel_HiltModules {
  private GiftProductRefundCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This class key and the one in KeyModule must name the same class, or the binding and its
     * key-set entry would not match.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GiftProductRefundCheckViewModel.class)
    public abstract ViewModel binds(GiftProductRefundCheckViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GiftProductRefundCheckViewModel.class)
    public static boolean provide() {
      // A constant marker: Hilt reads the key, not this value, which is always true.
      return true;
    }
  }
}
