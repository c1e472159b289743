/*
 * Builds StoreSearchMapViewModel instances for Dagger from a SavedStateHandle, a
 * SharedPrefRepository and the use case that changes the store search pre-store filter. The
 * constructor only keeps the providers. get() resolves all three on each call and forwards them to
 * newInstance, which calls the view model constructor in the same order. create is a static way to
 * build this factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.main.map;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.search.ChangeStoreSearchPreStoreFilterUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StoreSearchMapViewModel_Factory implements Factory<StoreSearchMapViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<ChangeStoreSearchPreStoreFilterUseCase> changeStoreSearchPreStoreFilterUseCaseProvider;

  public StoreSearchMapViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<ChangeStoreSearchPreStoreFilterUseCase> changeStoreSearchPreStoreFilterUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.changeStoreSearchPreStoreFilterUseCaseProvider = changeStoreSearchPreStoreFilterUseCaseProvider;
  }

  /**
   * Builds a new view model on each call, reading the providers in argument order: savedState,
   * sharedPref, then the filter use case.
   */
  @Override
  public StoreSearchMapViewModel get() {
    return newInstance(savedStateHandleProvider.get(), sharedPrefRepoProvider.get(), changeStoreSearchPreStoreFilterUseCaseProvider.get());
  }

  public static StoreSearchMapViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<ChangeStoreSearchPreStoreFilterUseCase> changeStoreSearchPreStoreFilterUseCaseProvider) {
    return new StoreSearchMapViewModel_Factory(savedStateHandleProvider, sharedPrefRepoProvider, changeStoreSearchPreStoreFilterUseCaseProvider);
  }

  /**
   * The parameter order mirrors the StoreSearchMapViewModel constructor and must be kept in step
   * with it.
   */
  public static StoreSearchMapViewModel newInstance(SavedStateHandle savedStateHandle,
      SharedPrefRepository sharedPrefRepo,
      ChangeStoreSearchPreStoreFilterUseCase changeStoreSearchPreStoreFilterUseCase) {
    return new StoreSearchMapViewModel(savedStateHandle, sharedPrefRepo, changeStoreSearchPreStoreFilterUseCase);
  }
}
