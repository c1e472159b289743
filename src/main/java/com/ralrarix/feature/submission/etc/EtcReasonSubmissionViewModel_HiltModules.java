/*
 * Registers EtcReasonSubmissionViewModel with Hilt's view model maps through two Dagger modules
 * that use the same class key.
 */
package com.ralrarix.feature.submission.etc;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class EtcReasonSubmissionViewModel_HiltModules {
  private EtcReasonSubmissionViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Binds the concrete view model into the ViewModel map under its class key, so a lookup by
     * that key yields an EtcReasonSubmissionViewModel.
     */
    @Binds
    @IntoMap
    @HiltViewModelMap
    @LazyClassKey(EtcReasonSubmissionViewModel.class)
    public abstract ViewModel binds(EtcReasonSubmissionViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Adds an entry for the same class key to the key-set map; the value is always true, so the
     * entry only records that the key exists.
     */
    @Provides
    @IntoMap
    @HiltViewModelMap.KeySet
    @LazyClassKey(EtcReasonSubmissionViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
