/*
 * Registers OverallSubmissionViewModel with Hilt's view model map using two Dagger modules.
 * BindsModule contributes the concrete view model as a ViewModel entry keyed by its class, and
 * KeyModule adds a true marker under that same key to the key set. Both keys are LazyClassKey
 * entries, so lookup is by class name without loading the class early.
 */
package com.ralrarix.feature.submission;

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
public final class OverallSubmissionViewModel_HiltModules {
  // Only groups the nested modules; never instantiated.
  private OverallSubmissionViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(OverallSubmissionViewModel.class)
    public abstract ViewModel binds(OverallSubmissionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(OverallSubmissionViewModel.class)
    public static boolean provide() {
      // Constant marker; the key it is stored under is what registers the view model.
      return true;
    }
  }
}
