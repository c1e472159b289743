/*
 * Builds AddBankAccountWebViewModel instances from a single PassMoneyUseCase provider. get()
 * resolves the provider each time and passes the value to newInstance, which calls the
 * constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankAccountWebViewModel_Factory implements Factory<AddBankAccountWebViewModel> {
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  public AddBankAccountWebViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
  }

  /**
   * Every call yields a new view model, because newInstance always invokes the constructor.
   */
  @Override
  public AddBankAccountWebViewModel get() {
    return newInstance(passMoneyUseCaseProvider.get());
  }

  public static AddBankAccountWebViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    return new AddBankAccountWebViewModel_Factory(passMoneyUseCaseProvider);
  }

  /**
   * Direct construction path for callers that already hold the use case.
   */
  public static AddBankAccountWebViewModel newInstance(PassMoneyUseCase passMoneyUseCase) {
    return new AddBankAccountWebViewModel(passMoneyUseCase);
  }
}
