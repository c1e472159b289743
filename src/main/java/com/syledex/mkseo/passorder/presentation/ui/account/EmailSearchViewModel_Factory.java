/*
 * Builds EmailSearchViewModel instances for Dagger. The constructor stores the six providers. Each
 * get() call resolves all of them and passes the results to newInstance, which calls the view
 * model constructor in the same argument order. create is the static entry point that wraps the
 * providers. newInstance lets callers that already hold the dependencies build the view model
 * without providers. Nothing is cached here, so each get() yields a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.visitor.ClearIsVisitorMarketingAgreed;
import com.ralrarix.domain.usecase.visitor.ConnectVisitorAndUserUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class EmailSearchViewModel_Factory implements Factory<EmailSearchViewModel> {
  // Kept unresolved, like every provider field below, and asked again on each get() call.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  private final Provider<UserUseCase> useCaseProvider;

  private final Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider;

  private final Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider;

  private final Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider;

  public EmailSearchViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<UserUseCase> useCaseProvider,
      Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.authsRepoProvider = authsRepoProvider;
    this.useCaseProvider = useCaseProvider;
    this.connectVisitorAndUserUseCaseProvider = connectVisitorAndUserUseCaseProvider;
    this.clearIsVisitorMarketingAgreedProvider = clearIsVisitorMarketingAgreedProvider;
    this.setIsOnceLoggedInUseCaseProvider = setIsOnceLoggedInUseCaseProvider;
  }

  @Override
  public EmailSearchViewModel get() {
    // Providers are resolved left to right, in constructor parameter order. If any provider
    // throws, no view model is built and the exception propagates to the caller.
    return newInstance(savedStateHandleProvider.get(), authsRepoProvider.get(), useCaseProvider.get(), connectVisitorAndUserUseCaseProvider.get(), clearIsVisitorMarketingAgreedProvider.get(), setIsOnceLoggedInUseCaseProvider.get());
  }

  public static EmailSearchViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<UserUseCase> useCaseProvider,
      Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider) {
    // Returns a new factory on each call; it holds no state beyond the six providers.
    return new EmailSearchViewModel_Factory(savedStateHandleProvider, authsRepoProvider, useCaseProvider, connectVisitorAndUserUseCaseProvider, clearIsVisitorMarketingAgreedProvider, setIsOnceLoggedInUseCaseProvider);
  }

  public static EmailSearchViewModel newInstance(SavedStateHandle savedStateHandle,
      AuthsRepository authsRepo, UserUseCase useCase,
      ConnectVisitorAndUserUseCase connectVisitorAndUserUseCase,
      ClearIsVisitorMarketingAgreed clearIsVisitorMarketingAgreed,
      SetIsOnceLoggedInUseCase setIsOnceLoggedInUseCase) {
    // Argument order mirrors the EmailSearchViewModel constructor. Adding or reordering parameters
    // there requires the same change here, in create, in get and in this factory's constructor.
    return new EmailSearchViewModel(savedStateHandle, authsRepo, useCase, connectVisitorAndUserUseCase, clearIsVisitorMarketingAgreed, setIsOnceLoggedInUseCase);
  }
}
