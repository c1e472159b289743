/*
 * Registers ReceiptEventRewardHistoryViewModel with the view model maps that Hilt consults when an
 * Android screen asks for a view model. BindsModule places the instance binding in one map, and
 * KeyModule places a marker entry under the same class key in a key-set map.
 */
package com.ralrarix.receiptevent.event;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceiptEventRewardHistoryViewModel_HiltModules {
  private ReceiptEventRewardHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Adds this view model to the Hilt view model map as a ViewModel, keyed lazily by its class,
     * so no extra provider method is written.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ReceiptEventRewardHistoryViewModel.class)
    public abstract ViewModel binds(
        ReceiptEventRewardHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Only the key matters here; the constant true value marks the class as present in the key
     * set.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReceiptEventRewardHistoryViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
