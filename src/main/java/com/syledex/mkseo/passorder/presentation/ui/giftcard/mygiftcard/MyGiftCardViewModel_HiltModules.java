/*
 * Registers MyGiftCardViewModel with Hilt's view model maps through two Dagger modules keyed by
 * the same class. BindsModule maps the key to the instance binding, and KeyModule adds the key to
 * the key set.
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
public final class MyGiftCardViewModel_HiltModules {
  private MyGiftCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * binds only re-types the injected MyGiftCardViewModel as ViewModel, and its LazyClassKey must
     * match the one in KeyModule.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyGiftCardViewModel.class)
    public abstract ViewModel binds(MyGiftCardViewModel myGiftCardViewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyGiftCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
