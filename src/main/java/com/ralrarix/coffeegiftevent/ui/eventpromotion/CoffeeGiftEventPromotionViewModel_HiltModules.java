/*
 * Registers CoffeeGiftEventPromotionViewModel with Hilt's view-model maps in two parts, both under
 * the view model's class key. BindsModule adds the view model itself to the map of ViewModel
 * entries. KeyModule adds a true flag to the key set.
 */
package com.ralrarix.coffeegiftevent.ui.eventpromotion;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoffeeGiftEventPromotionViewModel_HiltModules {
  private CoffeeGiftEventPromotionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the concrete view model to the ViewModel type under its class key, so the map can
     * return it by class.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CoffeeGiftEventPromotionViewModel.class)
    public abstract ViewModel binds(CoffeeGiftEventPromotionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CoffeeGiftEventPromotionViewModel.class)
    public static boolean provide() {
      // The value is always true; only the presence of the key in the set matters.
      return true;
    }
  }
}
