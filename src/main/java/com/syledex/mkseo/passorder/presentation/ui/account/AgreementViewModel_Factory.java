/*
 * Builds AgreementViewModel objects for Dagger from two providers: the user use case and the
 * visitor marketing-agreement use case. Each get() call resolves both providers in constructor
 * order and hands the results to newInstance. The factory itself holds no other state.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import com.ralrarix.domain.usecase.visitor.GetIsVisitorMarketingAgreeUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AgreementViewModel_Factory implements Factory<AgreementViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider;

  public AgreementViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.getIsVisitorMarketingAgreeUseCaseProvider = getIsVisitorMarketingAgreeUseCaseProvider;
  }

  @Override
  public AgreementViewModel get() {
    // The user use case is read first and the agreement use case second, which is the
    // constructor's order. If the first provider throws, the second is never called.
    return newInstance(userUseCaseProvider.get(), getIsVisitorMarketingAgreeUseCaseProvider.get());
  }

  public static AgreementViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<GetIsVisitorMarketingAgreeUseCase> getIsVisitorMarketingAgreeUseCaseProvider) {
    return new AgreementViewModel_Factory(userUseCaseProvider, getIsVisitorMarketingAgreeUseCaseProvider);
  }

  /**
   * The only place the AgreementViewModel constructor is called, so constructor changes must be
   * mirrored here and in get().
   */
  public static AgreementViewModel newInstance(UserUseCase userUseCase,
      GetIsVisitorMarketingAgreeUseCase getIsVisitorMarketingAgreeUseCase) {
    return new AgreementViewModel(userUseCase, getIsVisitorMarketingAgreeUseCase);
  }
}
