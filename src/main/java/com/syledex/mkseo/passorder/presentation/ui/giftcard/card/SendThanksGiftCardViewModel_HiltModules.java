/*
 * Registers SendThanksGiftCardViewModel with Hilt's view-model maps. KeyModule adds the class key
 * to the key set, and BindsModule maps the same key to the view model, typed as a plain ViewModel,
 * so the two entries must use the same class key.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard.card;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class SendThanksGiftCardViewModel_HiltModules {
  private SendThanksGiftCardViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(SendThanksGiftCardViewModel.class)
    public static boolean provide() {
      // The true value is only a presence marker; what matters is that the key is in the set.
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
    @LazyClassKey(SendThanksGiftCardViewModel.class)
    public abstract ViewModel binds(SendThanksGiftCardViewModel vm);
  }
}
