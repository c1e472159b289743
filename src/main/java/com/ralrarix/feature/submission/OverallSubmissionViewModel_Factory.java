/*
 * Supplies OverallSubmissionViewModel to Dagger from two providers, one for the SavedStateHandle
 * and one for the StoreRepository. get resolves both providers at call time, handle first, and
 * passes them to newInstance, which calls the constructor, so each get returns a new view model.
 * create wraps the two providers in a new factory, and newInstance also accepts ready dependencies
 * directly.
 */
package com.ralrarix.feature.submission;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class OverallSubmissionViewModel_Factory implements Factory<OverallSubmissionViewModel> {
  // Read on every get, so each view model receives whatever handle the provider supplies at that
  // moment.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public OverallSubmissionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public OverallSubmissionViewModel get() {
    // Argument order must match newInstance: saved state first, repository second.
    return newInstance(savedStateHandleProvider.get(), storeRepositoryProvider.get());
  }

  public static OverallSubmissionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new OverallSubmissionViewModel_Factory(savedStateHandleProvider, storeRepositoryProvider);
  }

  public static OverallSubmissionViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreRepository storeRepository) {
    return new OverallSubmissionViewModel(savedStateHandle, storeRepository);
  }
}
