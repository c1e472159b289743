/*
 * Builds PrepaymentHistoryViewModel instances from two providers, one for the pass money use case
 * and one for reading pass money histories. The constructor and create only store the providers;
 * get resolves both, in that order, on every call and passes them to newInstance, the only call
 * site of the view model constructor here, so each get yields a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment;

import com.ralrarix.domain.usecase.passmoney.GetPassMoneyHistoriesUseCase;
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaymentHistoryViewModel_Factory implements Factory<PrepaymentHistoryViewModel> {
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<GetPassMoneyHistoriesUseCase> getPassMoneyHistoriesUseCaseProvider;

  public PrepaymentHistoryViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<GetPassMoneyHistoriesUseCase> getPassMoneyHistoriesUseCaseProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.getPassMoneyHistoriesUseCaseProvider = getPassMoneyHistoriesUseCaseProvider;
  }

  @Override
  public PrepaymentHistoryViewModel get() {
    return newInstance(passMoneyUseCaseProvider.get(), getPassMoneyHistoriesUseCaseProvider.get());
  }

  public static PrepaymentHistoryViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<GetPassMoneyHistoriesUseCase> getPassMoneyHistoriesUseCaseProvider) {
    return new PrepaymentHistoryViewModel_Factory(passMoneyUseCaseProvider, getPassMoneyHistoriesUseCaseProvider);
  }

  /**
   * Can be called directly with resolved use cases; its parameter order must stay in step with the
   * view model constructor and with the call in get.
   */
  public static PrepaymentHistoryViewModel newInstance(PassMoneyUseCase passMoneyUseCase,
      GetPassMoneyHistoriesUseCase getPassMoneyHistoriesUseCase) {
    return new PrepaymentHistoryViewModel(passMoneyUseCase, getPassMoneyHistoriesUseCase);
  }
}
