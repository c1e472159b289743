/*
 * Registers ReceiptEventStoresViewModel with Hilt through two modules sharing one @LazyClassKey.
 * BindsModule puts the view model into the @HiltViewModelMap, and KeyModule marks its class in the
 * matching key set with true.
 */
package com.ralrarix.receiptevent.store;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceiptEventStoresViewModel_HiltModules {
  private ReceiptEventStoresViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model as a ViewModel. The map value comes from
     * ReceiptEventStoresViewModel's own binding, so its dependencies are not listed here.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ReceiptEventStoresViewModel.class)
    public abstract ViewModel binds(ReceiptEventStoresViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReceiptEventStoresViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
