/*
 * Registers WritingStoryResultViewModel with Hilt's view-model lookup through two Dagger modules.
 * BindsModule adds the view model to the HiltViewModelMap under its class key. KeyModule puts the
 * same class key into the key set that tells Hilt the class is one it may create.
 */
package com.syledex.mkseo.passorder.presentation.ui.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WritingStoryResultViewModel_HiltModules {
  private WritingStoryResultViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodiless: Dagger binds the parameter type as the ViewModel stored in the map
     * under this class key.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WritingStoryResultViewModel.class)
    public abstract ViewModel binds(WritingStoryResultViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WritingStoryResultViewModel.class)
    public static boolean provide() {
      // Always true; the entry's key, not its value, is what the key set uses.
      return true;
    }
  }
}
