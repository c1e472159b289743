/*
 * Builds SearchEventAvailableStoreViewModel objects for the Dagger graph. Three providers are
 * kept. get reads a SavedStateHandle, a SharedPrefRepository and a GetReceiptEventStoreListUseCase
 * in that order and passes them to newInstance, which calls the view model's constructor. create
 * and newInstance are static paths: the first builds a factory, the second skips the providers.
 */
package com.syledex.mkseo.passorder.presentation.ui.event;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.event.receiptreview.store.GetReceiptEventStoreListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchEventAvailableStoreViewModel_Factory implements Factory<SearchEventAvailableStoreViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  /**
   * Named getStoreListUseCaseProvider but typed as GetReceiptEventStoreListUseCase, and the same
   * name carries through create and newInstance.
   */
  private final Provider<GetReceiptEventStoreListUseCase> getStoreListUseCaseProvider;

  public SearchEventAvailableStoreViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<GetReceiptEventStoreListUseCase> getStoreListUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
    this.getStoreListUseCaseProvider = getStoreListUseCaseProvider;
  }

  @Override
  public SearchEventAvailableStoreViewModel get() {
    // Each call builds a new view model. Whether the dependencies are shared depends on what each
    // provider returns.
    return newInstance(savedStateHandleProvider.get(), sharedPrefRepositoryProvider.get(), getStoreListUseCaseProvider.get());
  }

  public static SearchEventAvailableStoreViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider,
      Provider<GetReceiptEventStoreListUseCase> getStoreListUseCaseProvider) {
    return new SearchEventAvailableStoreViewModel_Factory(savedStateHandleProvider, sharedPrefRepositoryProvider, getStoreListUseCaseProvider);
  }

  /**
   * Parameters follow the constructor's order, so a change to the view model's constructor needs
   * the same change here, in get and in create.
   */
  public static SearchEventAvailableStoreViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPrefRepository sharedPrefRepository,
      GetReceiptEventStoreListUseCase getStoreListUseCase) {
    return new SearchEventAvailableStoreViewModel(savedStateHandle, sharedPrefRepository, getStoreListUseCase);
  }
}
