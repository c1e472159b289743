/*
 * Builds a new RefundHistoryViewModel for Dagger on every get() call. It asks the stored provider
 * for a PassMoneyUseCase and passes it to the view model's constructor. Nothing is cached here.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundHistoryViewModel_Factory implements Factory<RefundHistoryViewModel> {
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  public RefundHistoryViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
  }

  @Override
  public RefundHistoryViewModel get() {
    return newInstance(passMoneyUseCaseProvider.get());
  }

  public static RefundHistoryViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    return new RefundHistoryViewModel_Factory(passMoneyUseCaseProvider);
  }

  /**
   * Static, so a caller that already has a use case can build the view model without a factory
   * instance.
   */
  public static RefundHistoryViewModel newInstance(PassMoneyUseCase passMoneyUseCase) {
    return new RefundHistoryViewModel(passMoneyUseCase);
  }
}
