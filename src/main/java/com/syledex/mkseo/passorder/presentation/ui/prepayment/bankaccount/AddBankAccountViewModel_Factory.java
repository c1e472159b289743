/*
 * Builds AddBankAccountViewModel instances from four use-case providers. The constructor or
 * create() stores the providers. Each get() pulls one value from every provider and hands all four
 * to newInstance, which calls the view model constructor. The providers are held rather than their
 * values, so the use cases are only looked up when a view model is actually requested.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

import com.ralrarix.domain.usecase.passmoney.DeletePassmoneyBankAccountUseCase;
import com.ralrarix.domain.usecase.passmoney.IsHavePassMoneyUserKeyUseCase;
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddBankAccountViewModel_Factory implements Factory<AddBankAccountViewModel> {
  /**
   * get() reads these fields in this order, and newInstance's parameter order must match the
   * AddBankAccountViewModel constructor it calls.
   */
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<IsHavePassMoneyUserKeyUseCase> isHavePassMoneyUserKeyUseCaseProvider;

  private final Provider<DeletePassmoneyBankAccountUseCase> deletePassmoneyBankAccountUseCaseProvider;

  public AddBankAccountViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IsHavePassMoneyUserKeyUseCase> isHavePassMoneyUserKeyUseCaseProvider,
      Provider<DeletePassmoneyBankAccountUseCase> deletePassmoneyBankAccountUseCaseProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.isHavePassMoneyUserKeyUseCaseProvider = isHavePassMoneyUserKeyUseCaseProvider;
    this.deletePassmoneyBankAccountUseCaseProvider = deletePassmoneyBankAccountUseCaseProvider;
  }

  /**
   * Each call asks every provider again and returns a new view model, so two calls never return
   * the same AddBankAccountViewModel object.
   */
  @Override
  public AddBankAccountViewModel get() {
    return newInstance(passMoneyUseCaseProvider.get(), userUseCaseProvider.get(), isHavePassMoneyUserKeyUseCaseProvider.get(), deletePassmoneyBankAccountUseCaseProvider.get());
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static AddBankAccountViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider, Provider<UserUseCase> userUseCaseProvider,
      Provider<IsHavePassMoneyUserKeyUseCase> isHavePassMoneyUserKeyUseCaseProvider,
      Provider<DeletePassmoneyBankAccountUseCase> deletePassmoneyBankAccountUseCaseProvider) {
    return new AddBankAccountViewModel_Factory(passMoneyUseCaseProvider, userUseCaseProvider, isHavePassMoneyUserKeyUseCaseProvider, deletePassmoneyBankAccountUseCaseProvider);
  }

  /**
   * Lets callers that already hold the four use cases build the view model directly, without going
   * through providers.
   */
  public static AddBankAccountViewModel newInstance(PassMoneyUseCase passMoneyUseCase,
      UserUseCase userUseCase, IsHavePassMoneyUserKeyUseCase isHavePassMoneyUserKeyUseCase,
      DeletePassmoneyBankAccountUseCase deletePassmoneyBankAccountUseCase) {
    return new AddBankAccountViewModel(passMoneyUseCase, userUseCase, isHavePassMoneyUserKeyUseCase, deletePassmoneyBankAccountUseCase);
  }
}
