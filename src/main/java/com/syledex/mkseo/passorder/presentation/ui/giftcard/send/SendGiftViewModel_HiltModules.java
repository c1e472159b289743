/*
 * Registers SendGiftViewModel with Hilt's view-model lookup: BindsModule binds the injectable
 * class into the ViewModel map, and KeyModule adds its class to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.send;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendGiftViewModel_HiltModules {
  private SendGiftViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds adds no factory of its own; Dagger reuses the existing SendGiftViewModel binding and
     * exposes it as ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(SendGiftViewModel.class)
    public abstract ViewModel binds(SendGiftViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SendGiftViewModel.class)
    public static boolean provide() {
      // Marker value; the key's presence is what counts.
      return true;
    }
  }
}
