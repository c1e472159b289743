/*
 * Registers ReceiptEventPromotionViewModel with Hilt's view model map through two Dagger modules
 * keyed by its class. BindsModule maps the class key to the ViewModel binding, and KeyModule adds
 * the same class key to the key set. The private constructors keep the holder and module classes
 * from being instantiated.
 */
package com.ralrarix.receiptevent.store.dialog;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceiptEventPromotionViewModel_HiltModules {
  private ReceiptEventPromotionViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ReceiptEventPromotionViewModel.class)
    public abstract ViewModel binds(ReceiptEventPromotionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReceiptEventPromotionViewModel.class)
    public static boolean provide() {
      // The boolean carries no data. Only the presence of the class key in the key set matters.
      return true;
    }
  }
}
