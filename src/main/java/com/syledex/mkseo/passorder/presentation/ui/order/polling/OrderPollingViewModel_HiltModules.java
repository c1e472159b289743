/*
 * Registers OrderPollingViewModel with Hilt's view-model lookup. KeyModule adds its class to the
 * key set of known view models, and BindsModule maps the same lazy class key to the injected
 * instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.polling;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class OrderPollingViewModel_HiltModules {
  private OrderPollingViewModel_HiltModules() {
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OrderPollingViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  /**
   * Abstract because a Binds method only aliases OrderPollingViewModel as a ViewModel and has no
   * body.
   */
  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OrderPollingViewModel.class)
    public abstract ViewModel binds(OrderPollingViewModel vm);
  }
}
