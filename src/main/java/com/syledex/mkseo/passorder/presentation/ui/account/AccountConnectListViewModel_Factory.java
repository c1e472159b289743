/*
 * Builds AccountConnectListViewModel for Dagger from a SavedStateHandle provider and an
 * integration-account use case provider. The factory stores both providers, and get resolves them
 * only when a view model is requested. It then passes the results to newInstance, which calls the
 * constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.auth.PostIntegrationAccountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountConnectListViewModel_Factory implements Factory<AccountConnectListViewModel> {
  /**
   * Supplies the SavedStateHandle bound where this factory is used; the view model receives
   * whatever handle this provider returns at get time.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PostIntegrationAccountUseCase> postIntegrationAccountUseCaseProvider;

  public AccountConnectListViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostIntegrationAccountUseCase> postIntegrationAccountUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.postIntegrationAccountUseCaseProvider = postIntegrationAccountUseCaseProvider;
  }

  @Override
  public AccountConnectListViewModel get() {
    // Each call builds a new view model. The handle is read first, then the use case, in
    // constructor order.
    return newInstance(savedStateHandleProvider.get(), postIntegrationAccountUseCaseProvider.get());
  }

  public static AccountConnectListViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PostIntegrationAccountUseCase> postIntegrationAccountUseCaseProvider) {
    return new AccountConnectListViewModel_Factory(savedStateHandleProvider, postIntegrationAccountUseCaseProvider);
  }

  /**
   * Constructs the view model from a ready handle and use case without going through providers.
   */
  public static AccountConnectListViewModel newInstance(SavedStateHandle savedStateHandle,
      PostIntegrationAccountUseCase postIntegrationAccountUseCase) {
    return new AccountConnectListViewModel(savedStateHandle, postIntegrationAccountUseCase);
  }
}
