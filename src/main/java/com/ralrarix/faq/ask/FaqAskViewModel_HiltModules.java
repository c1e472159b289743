/*
 * Hilt modules that register FaqAskViewModel for view-model injection. BindsModule places the view
 * model into the HiltViewModelMap under its class key, and KeyModule adds that same class key to
 * the map's key set.
 */
package com.ralrarix.faq.ask;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class FaqAskViewModel_HiltModules {
  private FaqAskViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @LazyClassKey(FaqAskViewModel.class)
    @Binds
    @IntoMap
    @HiltViewModelMap
    public abstract ViewModel binds(FaqAskViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The boolean carries no data; only the key's presence in the set matters.
     */
    @LazyClassKey(FaqAskViewModel.class)
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }
}
