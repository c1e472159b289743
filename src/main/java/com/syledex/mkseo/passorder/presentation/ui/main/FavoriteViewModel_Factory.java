/*
 * Builds FavoriteViewModel instances for Dagger from three use-case providers: one for the billing
 * card list and two that store the last payment method and card id locally. The constructor and
 * create store the providers, and get resolves all three and passes them to newInstance. No
 * instance is cached, so each get call gives a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastCardIdUseCase;
import com.ralrarix.domain.usecase.user.SetLocalLastMethodOfPaymentUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FavoriteViewModel_Factory implements Factory<FavoriteViewModel> {
  private final Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider;

  private final Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider;

  private final Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider;

  public FavoriteViewModel_Factory(
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider) {
    this.getBillingCardListUseCaseProvider = getBillingCardListUseCaseProvider;
    this.setLocalLastMethodOfPaymentUseCaseProvider = setLocalLastMethodOfPaymentUseCaseProvider;
    this.setLocalLastCardIdUseCaseProvider = setLocalLastCardIdUseCaseProvider;
  }

  // Providers are read in constructor order, so a failure in an earlier one leaves the later ones
  // unasked and no view model is built.
  @Override
  public FavoriteViewModel get() {
    return newInstance(getBillingCardListUseCaseProvider.get(), setLocalLastMethodOfPaymentUseCaseProvider.get(), setLocalLastCardIdUseCaseProvider.get());
  }

  // Returns a new factory on each call. The factory holds only the three providers, so two
  // factories built from the same providers behave alike.
  public static FavoriteViewModel_Factory create(
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider) {
    return new FavoriteViewModel_Factory(getBillingCardListUseCaseProvider, setLocalLastMethodOfPaymentUseCaseProvider, setLocalLastCardIdUseCaseProvider);
  }

  // Lets callers that already hold the use cases skip the providers. The argument order mirrors
  // the FavoriteViewModel constructor and must change along with it.
  public static FavoriteViewModel newInstance(GetBillingCardListUseCase getBillingCardListUseCase,
      SetLocalLastMethodOfPaymentUseCase setLocalLastMethodOfPaymentUseCase,
      SetLocalLastCardIdUseCase setLocalLastCardIdUseCase) {
    return new FavoriteViewModel(getBillingCardListUseCase, setLocalLastMethodOfPaymentUseCase, setLocalLastCardIdUseCase);
  }
}
