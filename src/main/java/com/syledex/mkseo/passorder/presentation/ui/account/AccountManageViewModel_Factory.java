/*
 * Builds AccountManageViewModel objects for Dagger from three providers: the auths repository, the
 * user use case and the connect-account use case. get() resolves all three in constructor order
 * and passes them to newInstance. create only stores the providers.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import com.ralrarix.domain.repository.AuthsRepository;
import com.ralrarix.domain.usecase.auth.PostConnectAccountUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccountManageViewModel_Factory implements Factory<AccountManageViewModel> {
  private final Provider<AuthsRepository> authsRepoProvider;

  private final Provider<UserUseCase> useCaseProvider;

  private final Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider;

  public AccountManageViewModel_Factory(Provider<AuthsRepository> authsRepoProvider,
      Provider<UserUseCase> useCaseProvider,
      Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider) {
    this.authsRepoProvider = authsRepoProvider;
    this.useCaseProvider = useCaseProvider;
    this.postConnectAccountUseCaseProvider = postConnectAccountUseCaseProvider;
  }

  @Override
  public AccountManageViewModel get() {
    // The provider calls run left to right and must follow the constructor's parameter order. A
    // provider that throws stops construction before the view model exists.
    return newInstance(authsRepoProvider.get(), useCaseProvider.get(), postConnectAccountUseCaseProvider.get());
  }

  public static AccountManageViewModel_Factory create(Provider<AuthsRepository> authsRepoProvider,
      Provider<UserUseCase> useCaseProvider,
      Provider<PostConnectAccountUseCase> postConnectAccountUseCaseProvider) {
    return new AccountManageViewModel_Factory(authsRepoProvider, useCaseProvider, postConnectAccountUseCaseProvider);
  }

  /**
   * The single call site of the AccountManageViewModel constructor. A signature change must also
   * update get(), create and the fields.
   */
  public static AccountManageViewModel newInstance(AuthsRepository authsRepo, UserUseCase useCase,
      PostConnectAccountUseCase postConnectAccountUseCase) {
    return new AccountManageViewModel(authsRepo, useCase, postConnectAccountUseCase);
  }
}
