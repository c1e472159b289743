/*
 * Registers WritingStoryViewModel with Hilt's view-model lookup using two Dagger modules.
 * BindsModule maps the view model into the HiltViewModelMap by its class. KeyModule adds that
 * class key to the key set Hilt consults to know which classes it may create.
 */
package com.syledex.mkseo.passorder.presentation.ui.story;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class WritingStoryViewModel_HiltModules {
  private WritingStoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Abstract and bodiless: Dagger uses the parameter type as the ViewModel for this class-keyed
     * map entry.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(WritingStoryViewModel.class)
    public abstract ViewModel binds(WritingStoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(WritingStoryViewModel.class)
    public static boolean provide() {
      // Always true; only the key's presence in the set is used.
      return true;
    }
  }
}
