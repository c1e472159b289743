/*
 * Registers MenuPriceComplaintViewModel with Hilt's view model maps through two modules. KeyModule
 * puts its class key into the key set, and BindsModule maps the same key to the injected instance,
 * so a Hilt view model factory can build it when asked for this class.
 */
package com.ralrarix.complaint.menu;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuPriceComplaintViewModel_HiltModules {
  private MenuPriceComplaintViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only marks presence. The class key is what registers MenuPriceComplaintViewModel
     * as injectable.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MenuPriceComplaintViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the injected instance as a ViewModel under the same class key that KeyModule adds to
     * the key set.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MenuPriceComplaintViewModel.class)
    public abstract ViewModel binds(MenuPriceComplaintViewModel viewModel);
  }
}
