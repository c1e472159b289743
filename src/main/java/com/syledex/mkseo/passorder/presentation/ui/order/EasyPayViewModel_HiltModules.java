/*
 * Registers EasyPayViewModel with Hilt's view model support. BindsModule maps the injected view
 * model into the HiltViewModelMap under its class key. KeyModule puts that same key into the
 * HiltViewModelMap.KeySet to mark the class as a Hilt view model. Both LazyClassKey annotations
 * must name the same class.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EasyPayViewModel_HiltModules {
  private EasyPayViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EasyPayViewModel.class)
    public abstract ViewModel binds(EasyPayViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EasyPayViewModel.class)
    public static boolean provide() {
      // Only the key matters here; the true value is a fixed marker.
      return true;
    }
  }
}
