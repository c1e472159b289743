/*
 * Builds PhoneNumberSubmissionViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the StoreRepository. The static create method wraps both providers
 * in a factory. Each get call pulls a value from both providers and passes them to newInstance,
 * which calls the view model's constructor directly.
 */
package com.ralrarix.feature.submission.phone;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhoneNumberSubmissionViewModel_Factory implements Factory<PhoneNumberSubmissionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public PhoneNumberSubmissionViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public PhoneNumberSubmissionViewModel get() {
    // Both providers are read again on every call, and nothing is cached here, so each get
    // produces a new view model.
    return newInstance(savedStateHandleProvider.get(), storeRepositoryProvider.get());
  }

  public static PhoneNumberSubmissionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new PhoneNumberSubmissionViewModel_Factory(savedStateHandleProvider, storeRepositoryProvider);
  }

  /**
   * Static so that code already holding both values can construct the view model without creating
   * a factory.
   */
  public static PhoneNumberSubmissionViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreRepository storeRepository) {
    return new PhoneNumberSubmissionViewModel(savedStateHandle, storeRepository);
  }
}
