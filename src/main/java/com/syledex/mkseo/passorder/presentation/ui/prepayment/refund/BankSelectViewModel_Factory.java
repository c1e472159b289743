/*
 * Builds BankSelectViewModel objects for Dagger from a single PassMoneyUseCase provider, which is
 * resolved again each time a view model is requested.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankSelectViewModel_Factory implements Factory<BankSelectViewModel> {
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  public BankSelectViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
  }

  @Override
  public BankSelectViewModel get() {
    // Returns a new view model on every call. Whether the use case instance is shared is decided
    // by its binding, not here.
    return newInstance(passMoneyUseCaseProvider.get());
  }

  public static BankSelectViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    return new BankSelectViewModel_Factory(passMoneyUseCaseProvider);
  }

  /**
   * Constructs the view model from a use case that is already resolved. get goes through it, so
   * both paths build the view model the same way.
   */
  public static BankSelectViewModel newInstance(PassMoneyUseCase passMoneyUseCase) {
    return new BankSelectViewModel(passMoneyUseCase);
  }
}
