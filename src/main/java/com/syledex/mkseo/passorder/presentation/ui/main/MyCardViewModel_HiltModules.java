/*
 * Registers MyCardViewModel with Hilt's view-model support under its class key. BindsModule binds
 * the class into the ViewModel map. KeyModule contributes a true marker under the same key to the
 * key set, so the class is recognised as an injectable view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyCardViewModel_HiltModules {
  private MyCardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyCardViewModel.class)
    public abstract ViewModel binds(MyCardViewModel viewModel);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyCardViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
