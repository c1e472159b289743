/*
 * Builds RegisterPhoneVerificationViewModel instances for Dagger from three providers: a
 * SavedStateHandle, an AuthsRepository and a GetValidateUserInfoUseCase. create captures the
 * providers once. get resolves all three on each request and forwards them to newInstance, which
 * calls the constructor in the same argument order.
 */
package com.ralrarix.feature.auth.verify;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPhoneVerificationViewModel_Factory implements Factory<RegisterPhoneVerificationViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthsRepository> repositoryProvider;

  private final Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider;

  /**
   * Keeps the providers unresolved, so building the factory never builds its dependencies.
   */
  public RegisterPhoneVerificationViewModel_Factory(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthsRepository> repositoryProvider,
      Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.repositoryProvider = repositoryProvider;
    this.getValidateUserInfoUseCaseProvider = getValidateUserInfoUseCaseProvider;
  }

  @Override
  public RegisterPhoneVerificationViewModel get() {
    // The providers are asked on each call, in declaration order; whether the repository or use
    // case is shared depends on each binding's scope.
    return newInstance(savedStateHandleProvider.get(), repositoryProvider.get(), getValidateUserInfoUseCaseProvider.get());
  }

  public static RegisterPhoneVerificationViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthsRepository> repositoryProvider,
      Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider) {
    return new RegisterPhoneVerificationViewModel_Factory(savedStateHandleProvider, repositoryProvider, getValidateUserInfoUseCaseProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the view model without providers.
   */
  public static RegisterPhoneVerificationViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthsRepository repository, GetValidateUserInfoUseCase getValidateUserInfoUseCase) {
    return new RegisterPhoneVerificationViewModel(savedStateHandle, repository, getValidateUserInfoUseCase);
  }
}
