/*
 * Builds EmailPasswordInputViewModel instances for Dagger from three providers: a
 * SavedStateHandle, an AuthUseCase and an AuthsRepository. The static create method wraps the
 * providers once. get resolves them on every call and passes them to newInstance, which calls the
 * constructor, so both paths use the same argument order.
 */
package com.ralrarix.feature.auth.email.signup;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.usecase.AuthUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmailPasswordInputViewModel_Factory implements Factory<EmailPasswordInputViewModel> {
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthUseCase> authUseCaseProvider;

  private final Provider<AuthsRepository> authsRepositoryProvider;

  /**
   * Stores the providers only; nothing is resolved until get runs.
   */
  public EmailPasswordInputViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<AuthsRepository> authsRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.authsRepositoryProvider = authsRepositoryProvider;
  }

  @Override
  public EmailPasswordInputViewModel get() {
    // Calls each provider afresh on every request, so each binding's scope decides whether a
    // dependency is shared or new.
    return newInstance(savedStateHandleProvider.get(), authUseCaseProvider.get(), authsRepositoryProvider.get());
  }

  public static EmailPasswordInputViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthUseCase> authUseCaseProvider,
      Provider<AuthsRepository> authsRepositoryProvider) {
    return new EmailPasswordInputViewModel_Factory(savedStateHandleProvider, authUseCaseProvider, authsRepositoryProvider);
  }

  public static EmailPasswordInputViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthUseCase authUseCase, AuthsRepository authsRepository) {
    return new EmailPasswordInputViewModel(savedStateHandle, authUseCase, authsRepository);
  }
}
