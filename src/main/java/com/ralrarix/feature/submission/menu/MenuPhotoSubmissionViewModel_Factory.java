/*
 * Builds MenuPhotoSubmissionViewModel instances for Dagger from two providers, one for the
 * SavedStateHandle and one for the StoreRepository. The static create method wraps both providers
 * in a factory. Each get call pulls a value from both providers and passes them to newInstance,
 * which calls the view model's constructor.
 */
package com.ralrarix.feature.submission.menu;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.StoreRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuPhotoSubmissionViewModel_Factory implements Factory<MenuPhotoSubmissionViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<StoreRepository> storeRepositoryProvider;

  public MenuPhotoSubmissionViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.storeRepositoryProvider = storeRepositoryProvider;
  }

  @Override
  public MenuPhotoSubmissionViewModel get() {
    // Both providers are read again on every call, and nothing is cached here, so each get returns
    // a new view model.
    return newInstance(savedStateHandleProvider.get(), storeRepositoryProvider.get());
  }

  public static MenuPhotoSubmissionViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<StoreRepository> storeRepositoryProvider) {
    return new MenuPhotoSubmissionViewModel_Factory(savedStateHandleProvider, storeRepositoryProvider);
  }

  /**
   * Static so that code already holding both values can construct the view model without a factory
   * instance.
   */
  public static MenuPhotoSubmissionViewModel newInstance(SavedStateHandle savedStateHandle,
      StoreRepository storeRepository) {
    return new MenuPhotoSubmissionViewModel(savedStateHandle, storeRepository);
  }
}
