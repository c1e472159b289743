/*
 * Supplies PassMoneyPayMethodViewModel instances to Dagger from four providers:
 * GetBillingCardListUseCase, GetLocalLastCardIdUseCase, SetLocalLastCardIdUseCase and
 * SetLocalLastMethodOfPaymentUseCase. create() and the constructor only store the providers
 * without resolving them. Each get() asks every provider once and forwards the four values to
 * newInstance, which invokes the view model constructor. newInstance is static and public, so the
 * view model can also be built from use cases already in hand.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.paymethod;

import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase;
import com.ralrarix.domain.usecase.user.GetLocalLastCardIdUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassMoneyPayMethodViewModel_Factory implements Factory<PassMoneyPayMethodViewModel> {
  private final Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider;

  private final Provider<GetLocalLastCardIdUseCase> getLocalLastCardIdUseCaseProvider;

  private final Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider;

  private final Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider;

  /**
   * Keeps the providers unresolved, so any failure inside a provider surfaces on get(), not here.
   */
  public PassMoneyPayMethodViewModel_Factory(
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<GetLocalLastCardIdUseCase> getLocalLastCardIdUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider) {
    this.getBillingCardListUseCaseProvider = getBillingCardListUseCaseProvider;
    this.getLocalLastCardIdUseCaseProvider = getLocalLastCardIdUseCaseProvider;
    this.setLocalLastCardIdUseCaseProvider = setLocalLastCardIdUseCaseProvider;
    this.setLocalLastMethodOfPaymentUseCaseProvider = setLocalLastMethodOfPaymentUseCaseProvider;
  }

  @Override
  public PassMoneyPayMethodViewModel get() {
    // Each call resolves all four providers from left to right and builds a new view model, since
    // newInstance always calls the constructor; nothing is cached here.
    return newInstance(getBillingCardListUseCaseProvider.get(), getLocalLastCardIdUseCaseProvider.get(), setLocalLastCardIdUseCaseProvider.get(), setLocalLastMethodOfPaymentUseCaseProvider.get());
  }

  /**
   * Gives the same result as calling the constructor with the same four providers.
   */
  public static PassMoneyPayMethodViewModel_Factory create(
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<GetLocalLastCardIdUseCase> getLocalLastCardIdUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider) {
    return new PassMoneyPayMethodViewModel_Factory(getBillingCardListUseCaseProvider, getLocalLastCardIdUseCaseProvider, setLocalLastCardIdUseCaseProvider, setLocalLastMethodOfPaymentUseCaseProvider);
  }

  /**
   * Builds the view model directly from resolved use cases without touching any provider.
   */
  public static PassMoneyPayMethodViewModel newInstance(
      GetBillingCardListUseCase getBillingCardListUseCase,
      GetLocalLastCardIdUseCase getLocalLastCardIdUseCase,
      SetLocalLastCardIdUseCase setLocalLastCardIdUseCase,
      SetLocalLastMethodOfPaymentUseCase setLocalLastMethodOfPaymentUseCase) {
    return new PassMoneyPayMethodViewModel(getBillingCardListUseCase, getLocalLastCardIdUseCase, setLocalLastCardIdUseCase, setLocalLastMethodOfPaymentUseCase);
  }
}
