/*
 * Registers AgreementViewModel with Hilt's view model lookup. KeyModule puts the class key into
 * the key set, and BindsModule maps the same key to the instance as a ViewModel. The two
 * LazyClassKey values must name the same class.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class AgreementViewModel_HiltModules {
  private AgreementViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * True is a presence marker; only the key matters to the key set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(AgreementViewModel.class)
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Lets the map hand out AgreementViewModel as a plain ViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(AgreementViewModel.class)
    public abstract ViewModel binds(AgreementViewModel vm);
  }
}
