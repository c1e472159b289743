/*
 * Declares two Dagger modules that register ShareEventPromotionViewModel with Hilt, both keyed by
 * the view model's class.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareEventPromotionViewModel_HiltModules {
  /**
   * Private constructor: the class only groups the two nested modules.
   */
  private ShareEventPromotionViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes true under the class key to the HiltViewModelMap.KeySet map. Only the key's
     * presence matters, not the value.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ShareEventPromotionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the same class key to the view model as a ViewModel, so a lookup by that key returns
     * this type.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ShareEventPromotionViewModel.class)
    public abstract ViewModel binds(ShareEventPromotionViewModel vm);
  }
}
