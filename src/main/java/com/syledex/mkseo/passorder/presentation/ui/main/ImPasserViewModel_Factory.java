/*
 * Builds ImPasserViewModel instances for Dagger from six use-case providers. Three of them, the
 * billing card list and the local last-method and last-card setters, share their types with
 * FavoriteViewModel_Factory. The constructor and create keep the providers. get resolves them and
 * passes the values to newInstance, which calls the view model's constructor. No instance is
 * cached, so every get call returns a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.main;

import com.ralrarix.domain.usecase.appdata.GetPrevResearchUrlUseCase;
import com.ralrarix.domain.usecase.appdata.SavePrevResearchUrlUseCase;
import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase;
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
public final class ImPasserViewModel_Factory implements Factory<ImPasserViewModel> {
  private final Provider<GetPrevResearchUrlUseCase> getPrevResearchUrlUseCaseProvider;

  private final Provider<SavePrevResearchUrlUseCase> savePrevResearchUrlUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider;

  private final Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider;

  private final Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider;

  private final Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider;

  // The six providers have distinct types, so a misplaced argument is a compile error rather than
  // a silent mis-wiring.
  public ImPasserViewModel_Factory(Provider<GetPrevResearchUrlUseCase> getPrevResearchUrlUseCaseProvider,
      Provider<SavePrevResearchUrlUseCase> savePrevResearchUrlUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider) {
    this.getPrevResearchUrlUseCaseProvider = getPrevResearchUrlUseCaseProvider;
    this.savePrevResearchUrlUseCaseProvider = savePrevResearchUrlUseCaseProvider;
    this.isPassMoneyAutoChargeUseCaseProvider = isPassMoneyAutoChargeUseCaseProvider;
    this.getBillingCardListUseCaseProvider = getBillingCardListUseCaseProvider;
    this.setLocalLastMethodOfPaymentUseCaseProvider = setLocalLastMethodOfPaymentUseCaseProvider;
    this.setLocalLastCardIdUseCaseProvider = setLocalLastCardIdUseCaseProvider;
  }

  // Calls each provider once per get, in parameter order. If one throws, the later providers are
  // not asked and no view model is made.
  @Override
  public ImPasserViewModel get() {
    return newInstance(getPrevResearchUrlUseCaseProvider.get(), savePrevResearchUrlUseCaseProvider.get(), isPassMoneyAutoChargeUseCaseProvider.get(), getBillingCardListUseCaseProvider.get(), setLocalLastMethodOfPaymentUseCaseProvider.get(), setLocalLastCardIdUseCaseProvider.get());
  }

  // Static shorthand for the constructor. Each call creates a separate factory holding the same
  // providers.
  public static ImPasserViewModel_Factory create(
      Provider<GetPrevResearchUrlUseCase> getPrevResearchUrlUseCaseProvider,
      Provider<SavePrevResearchUrlUseCase> savePrevResearchUrlUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<SetLocalLastMethodOfPaymentUseCase> setLocalLastMethodOfPaymentUseCaseProvider,
      Provider<SetLocalLastCardIdUseCase> setLocalLastCardIdUseCaseProvider) {
    return new ImPasserViewModel_Factory(getPrevResearchUrlUseCaseProvider, savePrevResearchUrlUseCaseProvider, isPassMoneyAutoChargeUseCaseProvider, getBillingCardListUseCaseProvider, setLocalLastMethodOfPaymentUseCaseProvider, setLocalLastCardIdUseCaseProvider);
  }

  // Direct construction path for callers that already have the use cases. The parameter order must
  // match the ImPasserViewModel constructor and the order used in get.
  public static ImPasserViewModel newInstance(
      GetPrevResearchUrlUseCase getPrevResearchUrlUseCase,
      SavePrevResearchUrlUseCase savePrevResearchUrlUseCase,
      IsPassMoneyAutoChargeUseCase isPassMoneyAutoChargeUseCase,
      GetBillingCardListUseCase getBillingCardListUseCase,
      SetLocalLastMethodOfPaymentUseCase setLocalLastMethodOfPaymentUseCase,
      SetLocalLastCardIdUseCase setLocalLastCardIdUseCase) {
    return new ImPasserViewModel(getPrevResearchUrlUseCase, savePrevResearchUrlUseCase, isPassMoneyAutoChargeUseCase, getBillingCardListUseCase, setLocalLastMethodOfPaymentUseCase, setLocalLastCardIdUseCase);
  }
}
