/*
 * Registers ShareOsGAViewModel with Hilt under a lazy class key. BindsModule puts the view model
 * binding into the view model map. KeyModule puts a true marker into the key set, so Hilt treats
 * the class as injectable.
 */
package com.syledex.mkseo.passorder.presentation.ga;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ShareOsGAViewModel_HiltModules {
  private ShareOsGAViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ShareOsGAViewModel.class)
    public abstract ViewModel binds(ShareOsGAViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ShareOsGAViewModel.class)
    public static boolean provide() {
      // Only the presence of the key is used, so the value is always true.
      return true;
    }
  }
}
