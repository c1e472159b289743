/*
 * Creates PassmoneyChargeViewModel objects for Dagger from seven providers: a pass-money
 * repository, a Retrofit client and five pass-money use cases. The constructor, or the static
 * create, stores the providers. get then asks each provider for an instance and passes all seven
 * to newInstance, which calls the view model constructor. The factory holds providers rather than
 * values, so each get can receive new or shared dependencies, depending on how each one is bound.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.recharge;

import com.ralrarix.domain.repository.passmoney.PassMoneyRepository;
import com.ralrarix.domain.usecase.passmoney.CheckPassmoneyChargeNeededUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAmountUseCase;
import com.ralrarix.domain.usecase.passmoney.GetPassMoneyAutoChargeSummaryUseCase;
import com.ralrarix.domain.usecase.passmoney.IsFirstPassmoneyVisitedUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class PassmoneyChargeViewModel_Factory implements Factory<PassmoneyChargeViewModel> {
  /**
   * Each provider field is final and set once in the constructor. The factory keeps no other
   * state, so one instance can serve any number of get calls.
   */
  private final Provider<PassMoneyRepository> passMoneyRepositoryProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<CheckPassmoneyChargeNeededUseCase> checkPassmoneyChargeNeededUseCaseProvider;

  private final Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider;

  private final Provider<IsFirstPassmoneyVisitedUseCase> isFirstPassmoneyVisitedUseCaseProvider;

  private final Provider<GetPassMoneyAutoChargeSummaryUseCase> getPassMoneyAutoChargeSummaryUseCaseProvider;

  public PassmoneyChargeViewModel_Factory(
      Provider<PassMoneyRepository> passMoneyRepositoryProvider, Provider<Retrofit> retrofitProvider,
      Provider<CheckPassmoneyChargeNeededUseCase> checkPassmoneyChargeNeededUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsFirstPassmoneyVisitedUseCase> isFirstPassmoneyVisitedUseCaseProvider,
      Provider<GetPassMoneyAutoChargeSummaryUseCase> getPassMoneyAutoChargeSummaryUseCaseProvider) {
    // Providers are stored exactly as given. A null provider only fails, with a
    // NullPointerException, when get later calls it.
    this.passMoneyRepositoryProvider = passMoneyRepositoryProvider;
    this.retrofitProvider = retrofitProvider;
    this.checkPassmoneyChargeNeededUseCaseProvider = checkPassmoneyChargeNeededUseCaseProvider;
    this.getPassMoneyAmountUseCaseProvider = getPassMoneyAmountUseCaseProvider;
    this.isPassMoneyAutoChargeUseCaseProvider = isPassMoneyAutoChargeUseCaseProvider;
    this.isFirstPassmoneyVisitedUseCaseProvider = isFirstPassmoneyVisitedUseCaseProvider;
    this.getPassMoneyAutoChargeSummaryUseCaseProvider = getPassMoneyAutoChargeSummaryUseCaseProvider;
  }

  @Override
  public PassmoneyChargeViewModel get() {
    // Providers are resolved left to right in constructor-parameter order, and each call returns a
    // new view model. An exception from any provider stops construction before the view model is
    // built, so no partly built view model is returned.
    return newInstance(passMoneyRepositoryProvider.get(), retrofitProvider.get(), checkPassmoneyChargeNeededUseCaseProvider.get(), getPassMoneyAmountUseCaseProvider.get(), isPassMoneyAutoChargeUseCaseProvider.get(), isFirstPassmoneyVisitedUseCaseProvider.get(), getPassMoneyAutoChargeSummaryUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor, used when wiring the component. It caches nothing and
   * returns a new factory on every call.
   */
  public static PassmoneyChargeViewModel_Factory create(
      Provider<PassMoneyRepository> passMoneyRepositoryProvider, Provider<Retrofit> retrofitProvider,
      Provider<CheckPassmoneyChargeNeededUseCase> checkPassmoneyChargeNeededUseCaseProvider,
      Provider<GetPassMoneyAmountUseCase> getPassMoneyAmountUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsFirstPassmoneyVisitedUseCase> isFirstPassmoneyVisitedUseCaseProvider,
      Provider<GetPassMoneyAutoChargeSummaryUseCase> getPassMoneyAutoChargeSummaryUseCaseProvider) {
    return new PassmoneyChargeViewModel_Factory(passMoneyRepositoryProvider, retrofitProvider, checkPassmoneyChargeNeededUseCaseProvider, getPassMoneyAmountUseCaseProvider, isPassMoneyAutoChargeUseCaseProvider, isFirstPassmoneyVisitedUseCaseProvider, getPassMoneyAutoChargeSummaryUseCaseProvider);
  }

  /**
   * Constructs the view model from dependencies that are already resolved. The parameter order
   * matches the PassmoneyChargeViewModel constructor, so a change to that constructor must be
   * reflected here and in get.
   */
  public static PassmoneyChargeViewModel newInstance(PassMoneyRepository passMoneyRepository,
      Retrofit retrofit, CheckPassmoneyChargeNeededUseCase checkPassmoneyChargeNeededUseCase,
      GetPassMoneyAmountUseCase getPassMoneyAmountUseCase,
      IsPassMoneyAutoChargeUseCase isPassMoneyAutoChargeUseCase,
      IsFirstPassmoneyVisitedUseCase isFirstPassmoneyVisitedUseCase,
      GetPassMoneyAutoChargeSummaryUseCase getPassMoneyAutoChargeSummaryUseCase) {
    return new PassmoneyChargeViewModel(passMoneyRepository, retrofit, checkPassmoneyChargeNeededUseCase, getPassMoneyAmountUseCase, isPassMoneyAutoChargeUseCase, isFirstPassmoneyVisitedUseCase, getPassMoneyAutoChargeSummaryUseCase);
  }
}
