/*
 * Creates ChargeRefundViewModel instances for injection from a provider of
 * GetRefundSummaryPageUseCase. The provider is stored at construction, and each get() resolves the
 * use case and passes it to newInstance, which calls the constructor directly. create wraps a
 * provider in a new factory.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund.fragment.business;

import com.ralrarix.domain.usecase.passmoney.GetRefundSummaryPageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ChargeRefundViewModel_Factory implements Factory<ChargeRefundViewModel> {
  private final Provider<GetRefundSummaryPageUseCase> getRefundSummaryPageUseCaseProvider;

  public ChargeRefundViewModel_Factory(
      Provider<GetRefundSummaryPageUseCase> getRefundSummaryPageUseCaseProvider) {
    this.getRefundSummaryPageUseCaseProvider = getRefundSummaryPageUseCaseProvider;
  }

  @Override
  public ChargeRefundViewModel get() {
    // The use case is resolved on every call, so its provider's scope decides whether view models
    // share one instance.
    return newInstance(getRefundSummaryPageUseCaseProvider.get());
  }

  public static ChargeRefundViewModel_Factory create(
      Provider<GetRefundSummaryPageUseCase> getRefundSummaryPageUseCaseProvider) {
    return new ChargeRefundViewModel_Factory(getRefundSummaryPageUseCaseProvider);
  }

  public static ChargeRefundViewModel newInstance(
      GetRefundSummaryPageUseCase getRefundSummaryPageUseCase) {
    return new ChargeRefundViewModel(getRefundSummaryPageUseCase);
  }
}
