/*
 * Builds a new ChargeCancelViewModel for Dagger on every get() call. It asks the stored provider
 * for a PassMoneyUseCase and passes it to the view model's constructor. Nothing is cached here.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeCancelViewModel_Factory implements Factory<ChargeCancelViewModel> {
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  public ChargeCancelViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
  }

  @Override
  public ChargeCancelViewModel get() {
    return newInstance(passMoneyUseCaseProvider.get());
  }

  public static ChargeCancelViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    return new ChargeCancelViewModel_Factory(passMoneyUseCaseProvider);
  }

  /**
   * Static, so a caller that already has a use case can build the view model without a factory
   * instance.
   */
  public static ChargeCancelViewModel newInstance(PassMoneyUseCase passMoneyUseCase) {
    return new ChargeCancelViewModel(passMoneyUseCase);
  }
}
