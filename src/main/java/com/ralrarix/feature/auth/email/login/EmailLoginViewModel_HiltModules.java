/*
 * Registers EmailLoginViewModel with Hilt's view-model lookup through two Dagger modules: one
 * binds the view-model type into a class-keyed map of ViewModel bindings, the other marks the same
 * class key as present in a key set.
 */
package com.ralrarix.feature.auth.email.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EmailLoginViewModel_HiltModules {
  /**
   * The outer class only groups the two modules, and its private constructor keeps it from being
   * instantiated.
   */
  private EmailLoginViewModel_HiltModules() {}

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EmailLoginViewModel.class)
    public abstract ViewModel binds(EmailLoginViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    /**
     * The entry's value is always true; only the presence of the class key in this set matters.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EmailLoginViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
