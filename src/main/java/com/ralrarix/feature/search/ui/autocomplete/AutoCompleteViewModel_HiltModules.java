/*
 * Registers AutoCompleteViewModel with Hilt's view model map through two Dagger modules.
 * BindsModule puts the concrete view model into the ViewModel map under its class key, and
 * KeyModule adds a true marker under the same key into the key set. LazyClassKey keys both entries
 * by class name, so the class is not loaded until the entry is looked up.
 */
package com.ralrarix.feature.search.ui.autocomplete;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class AutoCompleteViewModel_HiltModules {
  // Only a holder for the nested modules; never instantiated.
  private AutoCompleteViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AutoCompleteViewModel.class)
    public abstract ViewModel binds(AutoCompleteViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AutoCompleteViewModel.class)
    public static boolean provide() {
      // Only the key's presence matters; the boolean itself is a fixed marker.
      return true;
    }
  }
}
