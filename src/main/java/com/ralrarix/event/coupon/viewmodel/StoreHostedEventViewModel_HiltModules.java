/*
 * Registers StoreHostedEventViewModel with Hilt's view-model lookup through two modules. One
 * module binds the view model into a ViewModel map within the view-model component. The other puts
 * its class key into a key set within the activity-retained component.
 */
package com.ralrarix.event.coupon.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class StoreHostedEventViewModel_HiltModules {
  private StoreHostedEventViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(StoreHostedEventViewModel.class)
    public abstract ViewModel binds(StoreHostedEventViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(StoreHostedEventViewModel.class)
    public static boolean provide() {
      // Only the entry's presence under the class key matters here, and the value is always true.
      return true;
    }
  }
}
