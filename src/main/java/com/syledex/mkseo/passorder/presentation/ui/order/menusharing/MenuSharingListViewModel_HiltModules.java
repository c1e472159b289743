/*
 * Registers MenuSharingListViewModel with Hilt's view-model lookup through two Dagger modules.
 * KeyModule adds the class to the set of known view-model keys. BindsModule puts the injected
 * instance into the ViewModel map under the same lazy class key.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MenuSharingListViewModel_HiltModules {
  private MenuSharingListViewModel_HiltModules() {
  }

  /**
   * Its provide method returns a constant true, because only the class key matters to the key set
   * and not the value.
   */
  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MenuSharingListViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model as a ViewModel map entry, so the map hands back the
     * constructor-injected instance without any wrapping.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MenuSharingListViewModel.class)
    public abstract ViewModel binds(MenuSharingListViewModel vm);
  }
}
