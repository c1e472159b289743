/*
 * Builds ChangePayuInfoWebViewModel instances from one PassMoneyUseCase provider. get() fetches
 * the use case on each call and passes it to newInstance, which runs the constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.bankaccount;

import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChangePayuInfoWebViewModel_Factory implements Factory<ChangePayuInfoWebViewModel> {
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  public ChangePayuInfoWebViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
  }

  /**
   * Returns a new view model on every call. The provider is consulted each time.
   */
  @Override
  public ChangePayuInfoWebViewModel get() {
    return newInstance(passMoneyUseCaseProvider.get());
  }

  public static ChangePayuInfoWebViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    return new ChangePayuInfoWebViewModel_Factory(passMoneyUseCaseProvider);
  }

  /**
   * Builds the view model without a provider, for callers that already hold the use case.
   */
  public static ChangePayuInfoWebViewModel newInstance(PassMoneyUseCase passMoneyUseCase) {
    return new ChangePayuInfoWebViewModel(passMoneyUseCase);
  }
}
