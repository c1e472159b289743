/*
 * Registers WriteGiftCardViewModel with Hilt. KeyModule puts its class key into the view-model key
 * set, and BindsModule binds the same key to the view model as a ViewModel, so that Hilt can find
 * and build it.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WriteGiftCardViewModel_HiltModules {
  private WriteGiftCardViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WriteGiftCardViewModel.class)
    public static boolean provide() {
      // Only the key's presence in the set is used; the boolean is a fixed marker.
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WriteGiftCardViewModel.class)
    public abstract ViewModel binds(WriteGiftCardViewModel vm);
  }
}
