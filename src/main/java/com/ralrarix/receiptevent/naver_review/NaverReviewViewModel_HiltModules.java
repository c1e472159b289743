/*
 * Registers NaverReviewViewModel with the view model maps that Hilt consults. BindsModule adds the
 * instance binding, and KeyModule adds a matching marker entry under the same class key.
 */
package com.ralrarix.receiptevent.naver_review;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class NaverReviewViewModel_HiltModules {
  private NaverReviewViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Maps the NaverReviewViewModel class key to the instance, typed as ViewModel, with no
     * provider body needed.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(NaverReviewViewModel.class)
    public abstract ViewModel binds(NaverReviewViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Contributes only a key; the true value records that the class is registered.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(NaverReviewViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
