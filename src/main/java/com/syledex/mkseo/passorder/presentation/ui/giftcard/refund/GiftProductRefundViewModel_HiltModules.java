/*
 * Pairs two Dagger modules for GiftProductRefundViewModel: BindsModule puts the view model into
 * Hilt's ViewModel map under its class key. KeyModule marks that same key in the companion key
 * set.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.refund;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class GiftProductRefundViewModel_HiltModules {
  private GiftProductRefundViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The class named here must match the one in KeyModule for Hilt to pair the binding with its
     * key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(GiftProductRefundViewModel.class)
    public abstract ViewModel binds(GiftProductRefundViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(GiftProductRefundViewModel.class)
    public static boolean provide() {
      // Marker value; only the presence of the key counts.
      return true;
    }
  }
}
