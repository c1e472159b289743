/*
 * Registers MyMileageViewModel with Hilt under its class key twice: BindsModule maps the key to
 * the view model as a ViewModel, and KeyModule adds true under the same key to the key set.
 */
package com.syledex.mkseo.passorder.presentation.ui.coupon;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class MyMileageViewModel_HiltModules {
  /**
   * Private constructor; the class only groups BindsModule and KeyModule.
   */
  private MyMileageViewModel_HiltModules() {
  }

  @dagger.Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(MyMileageViewModel.class)
    public abstract ViewModel binds(MyMileageViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(MyMileageViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
