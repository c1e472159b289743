/*
 * Registers MyNotifyViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map keyed by its class. KeyModule adds a true value under the same class
 * key to a separate key-set map. Both keys must name the same class, or the two maps fall out of
 * step.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.mynotify;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyNotifyViewModel_HiltModules {
  private MyNotifyViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyNotifyViewModel.class)
    public abstract ViewModel binds(MyNotifyViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyNotifyViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
