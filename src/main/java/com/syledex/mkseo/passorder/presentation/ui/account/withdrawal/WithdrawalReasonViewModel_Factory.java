/*
 * Builds WithdrawalReasonViewModel instances from a single UserUseCase provider, which is resolved
 * only when get() runs. newInstance calls the constructor directly for callers that already hold
 * the use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.withdrawal;

import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WithdrawalReasonViewModel_Factory implements Factory<WithdrawalReasonViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public WithdrawalReasonViewModel_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public WithdrawalReasonViewModel get() {
    // Each call asks the provider again and returns a new ViewModel; any exception from the
    // provider propagates.
    return newInstance(userUseCaseProvider.get());
  }

  public static WithdrawalReasonViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider) {
    return new WithdrawalReasonViewModel_Factory(userUseCaseProvider);
  }

  public static WithdrawalReasonViewModel newInstance(UserUseCase userUseCase) {
    return new WithdrawalReasonViewModel(userUseCase);
  }
}
