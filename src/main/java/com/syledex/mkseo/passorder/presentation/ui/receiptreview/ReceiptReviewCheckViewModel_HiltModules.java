/*
 * Registers ReceiptReviewCheckViewModel with Hilt's view model map through two Dagger modules
 * keyed by the same lazy class key. KeyModule adds the class to the key set, and BindsModule maps
 * that key to the concrete view model, exposed as a ViewModel.
 */
package com.syledex.mkseo.passorder.presentation.ui.receiptreview;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class ReceiptReviewCheckViewModel_HiltModules {
  private ReceiptReviewCheckViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(ReceiptReviewCheckViewModel.class)
    public static boolean provide() {
      // The map value is constant; the presence of the class key is what lists the view model.
      return true;
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(ReceiptReviewCheckViewModel.class)
    public abstract ViewModel binds(ReceiptReviewCheckViewModel vm);
  }
}
