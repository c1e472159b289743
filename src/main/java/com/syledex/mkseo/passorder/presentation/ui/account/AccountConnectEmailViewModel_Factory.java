/*
 * Builds AccountConnectEmailViewModel for Dagger from a user use case provider and an
 * account-connect use case provider. The factory keeps both providers and resolves them only when
 * get runs. get then forwards the two values to newInstance, which calls the constructor directly.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import com.ralrarix.domain.usecase.auth.PostConnectAccountUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountConnectEmailViewModel_Factory implements Factory<AccountConnectEmailViewModel> {
  /**
   * Stored unresolved; the user use case is obtained only when a view model is requested.
   */
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider;

  public AccountConnectEmailViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.postConnectAccountUseCaseProvider = postConnectAccountUseCaseProvider;
  }

  @Override
  public AccountConnectEmailViewModel get() {
    // A new view model on each call. The user use case is read before the connect-account use
    // case, matching constructor order.
    return newInstance(userUseCaseProvider.get(), postConnectAccountUseCaseProvider.get());
  }

  /**
   * Wraps the two providers in a new factory; no values are resolved here.
   */
  public static AccountConnectEmailViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider) {
    return new AccountConnectEmailViewModel_Factory(userUseCaseProvider, postConnectAccountUseCaseProvider);
  }

  /**
   * Builds the view model straight from ready use cases, skipping the providers entirely.
   */
  public static AccountConnectEmailViewModel newInstance(UserUseCase userUseCase,
      PostConnectAccountUseCase postConnectAccountUseCase) {
    return new AccountConnectEmailViewModel(userUseCase, postConnectAccountUseCase);
  }
}
