/*
 * Registers PushViewModel with Hilt's view-model lookup through two Dagger modules. One binds the
 * class into the ViewModel map and the other records its class key in the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.configure.push;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class PushViewModel_HiltModules {
  private PushViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The binding maps the concrete view model onto ViewModel under its class key, so no method
     * body is needed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(PushViewModel.class)
    public abstract ViewModel binds(PushViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds the class key to the key set; the value is always true and only the key's presence
     * counts.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(PushViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
