/*
 * Builds AccountDuplicateViewModel objects for Dagger. The factory keeps one Provider for each of
 * the eight constructor arguments. Each get() call asks every provider for a value and passes the
 * results to newInstance, which calls the constructor. The static create method only wraps a set
 * of providers, so nothing is resolved until get() runs. The only state is the final provider
 * fields, set once in the constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.auth.PostConnectAccountUseCase;
import com.ralrarix.domain.usecase.auth.PostLoginUseCase;
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed;
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Stateless apart from its providers, so Dagger can reuse one factory for any number of get()
 * calls.
 */
public final class AccountDuplicateViewModel_Factory implements Factory<AccountDuplicateViewModel> {
  /**
   * The saved-state handle travels through a Provider like the use cases, so it is only resolved
   * when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserUseCase> useCaseProvider;

  private final Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider;

  private final Provider<PostLoginUseCase> postLoginUseCaseProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  private final Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider;

  private final Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider;

  private final Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider;

  /**
   * Stores the providers without calling them; a provider that cannot supply a value only fails
   * later, inside get().
   */
  public AccountDuplicateViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserUseCase> useCaseProvider,
      Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<AuthsRepository> authsRepoProvider,
      Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.useCaseProvider = useCaseProvider;
    this.postConnectAccountUseCaseProvider = postConnectAccountUseCaseProvider;
    this.postLoginUseCaseProvider = postLoginUseCaseProvider;
    this.authsRepoProvider = authsRepoProvider;
    this.connectVisitorAndUserUseCaseProvider = connectVisitorAndUserUseCaseProvider;
    this.clearIsVisitorMarketingAgreedProvider = clearIsVisitorMarketingAgreedProvider;
    this.setIsOnceLoggedInUseCaseProvider = setIsOnceLoggedInUseCaseProvider;
  }

  @Override
  public AccountDuplicateViewModel get() {
    // The provider values are read left to right before the constructor runs, so the argument
    // order must match the AccountDuplicateViewModel constructor. If any provider throws, no view
    // model is created and the later providers are not called.
    return newInstance(savedStateHandleProvider.get(), useCaseProvider.get(), postConnectAccountUseCaseProvider.get(), postLoginUseCaseProvider.get(), authsRepoProvider.get(), connectVisitorAndUserUseCaseProvider.get(), clearIsVisitorMarketingAgreedProvider.get(), setIsOnceLoggedInUseCaseProvider.get());
  }

  /**
   * Static entry point that Dagger's component code uses to obtain the factory. It is equivalent
   * to the public constructor and also defers every provider call to get().
   */
  public static AccountDuplicateViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider, Provider<UserUseCase> useCaseProvider,
      Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider,
      Provider<PostLoginUseCase> postLoginUseCaseProvider,
      Provider<AuthsRepository> authsRepoProvider,
      Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider) {
    return new AccountDuplicateViewModel_Factory(savedStateHandleProvider, useCaseProvider, postConnectAccountUseCaseProvider, postLoginUseCaseProvider, authsRepoProvider, connectVisitorAndUserUseCaseProvider, clearIsVisitorMarketingAgreedProvider, setIsOnceLoggedInUseCaseProvider);
  }

  /**
   * The one place that calls the AccountDuplicateViewModel constructor. Changing the constructor's
   * parameters means updating this method, get(), create, the constructor and the fields together.
   * Callers that already hold the dependencies can use it directly and skip the providers.
   */
  public static AccountDuplicateViewModel newInstance(SavedStateHandle savedStateHandle,
      UserUseCase useCase, PostConnectAccountUseCase postConnectAccountUseCase,
      PostLoginUseCase postLoginUseCase, AuthsRepository authsRepo,
      ConnectVisitorAndUserUseCase connectVisitorAndUserUseCase,
      ClearIsVisitorMarketingAgreed clearIsVisitorMarketingAgreed,
      SetIsOnceLoggedInUseCase setIsOnceLoggedInUseCase) {
    return new AccountDuplicateViewModel(savedStateHandle, useCase, postConnectAccountUseCase, postLoginUseCase, authsRepo, connectVisitorAndUserUseCase, clearIsVisitorMarketingAgreed, setIsOnceLoggedInUseCase);
  }
}
