/*
 * Builds RefactoringLoginViewModel instances for Dagger from nine dependency providers: a
 * SavedStateHandle, two repositories and six use cases. The constructor and create store the
 * providers. get resolves each one and passes the values to newInstance, which calls the view
 * model's constructor. Nothing is cached, so every get call yields a new view model and queries
 * each provider again. Whether a dependency object is shared between view models depends only on
 * how its provider is scoped.
 */
package com.syledex.mkseo.passorder.presentation.ui.login;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.appdata.SetIsOnceLoggedInUseCase;
import com.ralrarix.domain.usecase.user.PostFriendContactUseCase;
import com.ralrarix.domain.usecase.user.ServiceAvailableAgeCheckUseCase;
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
public final class RefactoringLoginViewModel_Factory implements Factory<RefactoringLoginViewModel> {
  // Each provider field is assigned once in the constructor and never reassigned, so one factory
  // always draws from the same nine sources.
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider;

  private final Provider<AuthsRepository> authsRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  private final Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider;

  private final Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider;

  private final Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider;

  private final Provider<ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCaseProvider;

  // The nine providers all have distinct types, so a misordered argument fails to compile instead
  // of wiring the wrong dependency. The order must still match newInstance and the view model's
  // constructor.
  public RefactoringLoginViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider,
      Provider<ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.postFriendContactUseCaseProvider = postFriendContactUseCaseProvider;
    this.authsRepoProvider = authsRepoProvider;
    this.userRepoProvider = userRepoProvider;
    this.connectVisitorAndUserUseCaseProvider = connectVisitorAndUserUseCaseProvider;
    this.clearIsVisitorMarketingAgreedProvider = clearIsVisitorMarketingAgreedProvider;
    this.setIsOnceLoggedInUseCaseProvider = setIsOnceLoggedInUseCaseProvider;
    this.serviceAvailableAgeCheckUseCaseProvider = serviceAvailableAgeCheckUseCaseProvider;
  }

  // Providers are resolved left to right in parameter order. If one throws, the later providers
  // are never asked and no view model is created.
  @Override
  public RefactoringLoginViewModel get() {
    return newInstance(savedStateHandleProvider.get(), userUseCaseProvider.get(), postFriendContactUseCaseProvider.get(), authsRepoProvider.get(), userRepoProvider.get(), connectVisitorAndUserUseCaseProvider.get(), clearIsVisitorMarketingAgreedProvider.get(), setIsOnceLoggedInUseCaseProvider.get(), serviceAvailableAgeCheckUseCaseProvider.get());
  }

  // Static shorthand for the constructor. It returns a new factory on each call, unlike the key
  // factories in this document, which share a single instance.
  public static RefactoringLoginViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostFriendContactUseCase> postFriendContactUseCaseProvider,
      Provider<AuthsRepository> authsRepoProvider, Provider<UserRepository> userRepoProvider,
      Provider<ConnectVisitorAndUserUseCase> connectVisitorAndUserUseCaseProvider,
      Provider<ClearIsVisitorMarketingAgreed> clearIsVisitorMarketingAgreedProvider,
      Provider<SetIsOnceLoggedInUseCase> setIsOnceLoggedInUseCaseProvider,
      Provider<ServiceAvailableAgeCheckUseCase> serviceAvailableAgeCheckUseCaseProvider) {
    return new RefactoringLoginViewModel_Factory(savedStateHandleProvider, userUseCaseProvider, postFriendContactUseCaseProvider, authsRepoProvider, userRepoProvider, connectVisitorAndUserUseCaseProvider, clearIsVisitorMarketingAgreedProvider, setIsOnceLoggedInUseCaseProvider, serviceAvailableAgeCheckUseCaseProvider);
  }

  // Lets code that already holds the nine values build the view model without providers. It adds
  // nothing beyond the constructor call, so any change to the view model's constructor must be
  // mirrored here and in get.
  public static RefactoringLoginViewModel newInstance(SavedStateHandle savedStateHandle,
      UserUseCase userUseCase, PostFriendContactUseCase postFriendContactUseCase,
      AuthsRepository authsRepo, UserRepository userRepo,
      ConnectVisitorAndUserUseCase connectVisitorAndUserUseCase,
      ClearIsVisitorMarketingAgreed clearIsVisitorMarketingAgreed,
      SetIsOnceLoggedInUseCase setIsOnceLoggedInUseCase,
      ServiceAvailableAgeCheckUseCase serviceAvailableAgeCheckUseCase) {
    return new RefactoringLoginViewModel(savedStateHandle, userUseCase, postFriendContactUseCase, authsRepo, userRepo, connectVisitorAndUserUseCase, clearIsVisitorMarketingAgreed, setIsOnceLoggedInUseCase, serviceAvailableAgeCheckUseCase);
  }
}
