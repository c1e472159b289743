/*
 * Registers ReorderViewModel with Hilt's view-model maps under a lazy class key. KeyModule adds
 * that key to the key set, and BindsModule binds the injected ReorderViewModel as a ViewModel
 * under the same key.
 */
package com.syledex.mkseo.passorder.presentation.ui.order;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReorderViewModel_HiltModules {
  /**
   * The private constructor means the outer class only groups the two nested modules and cannot be
   * instantiated from outside.
   */
  private ReorderViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReorderViewModel.class)
    public static boolean provide() {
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
    @LazyClassKey(ReorderViewModel.class)
    public abstract ViewModel binds(ReorderViewModel vm);
  }
}
