/*
 * Builds EtcReasonSubmissionViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the StoreRepository. The static create method wraps both providers
 * in a factory. Each get call pulls a value from both providers and hands them to newInstance,
 * which calls the view model's constructor.
 */
package com.ralrarix.feature.submission.etc;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EtcReasonSubmissionViewModel_Factory implements Factory<EtcReasonSubmissionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public EtcReasonSubmissionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public EtcReasonSubmissionViewModel get() {
    // Both providers are read again on every call, and nothing is cached here, so each get builds
    // a new view model.
    return newInstance(savedStateHandleProvider.get(), storeRepositoryProvider.get());
  }

  public static EtcReasonSubmissionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new EtcReasonSubmissionViewModel_Factory(savedStateHandleProvider, storeRepositoryProvider);
  }

  /**
   * Static so that code already holding both values can build the view model without first making
   * a factory.
   */
  public static EtcReasonSubmissionViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreRepository storeRepository) {
    return new EtcReasonSubmissionViewModel(savedStateHandle, storeRepository);
  }
}
