/*
 * Registers TossPaymentsViewModel in Hilt's view model map through two modules that share one
 * class key. BindsModule puts the view model into the map under that key, and KeyModule puts a
 * true entry into the key set under the same key, so the two entries pair up by class.
 */
package com.ralrarix.feature.payment;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TossPaymentsViewModel_HiltModules {
  private TossPaymentsViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(TossPaymentsViewModel.class)
    public abstract ViewModel binds(TossPaymentsViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(TossPaymentsViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
