/*
 * Registers CoffeeGiftMessageViewModel with Hilt's view model map through two Dagger modules.
 * KeyModule adds the class to the key set, and BindsModule maps the same class key to the view
 * model typed as ViewModel. Both use the same LazyClassKey, so the two entries line up.
 */
package com.ralrarix.coffeegiftevent.ui.present.message;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class CoffeeGiftMessageViewModel_HiltModules {
  /**
   * The private constructor keeps this container from being instantiated; only its nested modules
   * are used.
   */
  private CoffeeGiftMessageViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(CoffeeGiftMessageViewModel.class)
    public static boolean provide() {
      // Only the presence of the entry matters; true marks the class as a member of the key set.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(CoffeeGiftMessageViewModel.class)
    public abstract ViewModel binds(CoffeeGiftMessageViewModel viewModel);
  }
}
