/*
 * Adds Share100EventViewModel to Hilt's ViewModel map. BindsModule binds the injected instance as
 * a ViewModel under its class key. KeyModule contributes true for the same key to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.event.share100;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class Share100EventViewModel_HiltModules {
  /**
   * The private constructor means no instances are made; the nested modules hold the bindings.
   */
  private Share100EventViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(Share100EventViewModel.class)
    public abstract ViewModel binds(Share100EventViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(Share100EventViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
