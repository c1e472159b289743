/*
 * Registers MenuSharingCheckViewModel in Hilt's view-model maps. KeyModule adds a true entry to
 * the key set under the MenuSharingCheckViewModel class key. BindsModule maps the same key to the
 * view model upcast to ViewModel. Both keys must name one class so that lookups match.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuSharingCheckViewModel_HiltModules {
  /**
   * The private constructor means the class only groups the two modules.
   */
  private MenuSharingCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MenuSharingCheckViewModel.class)
    public static boolean provide() {
      // Placeholder entry that registers the view model key.
      return true;
    }
  }

  @dagger.Module
  public abstract static  class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MenuSharingCheckViewModel.class)
    public abstract ViewModel binds(MenuSharingCheckViewModel viewModel);
  }
}
