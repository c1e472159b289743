/*
 * Creates ChargeCancelInquiryViewModel objects for Dagger from six providers: PassMoneyUseCase,
 * Retrofit, UserUseCase and three auto-charge use cases. The constructor or create stores the
 * providers, then get resolves them and passes the results to newInstance, which calls the view
 * model constructor. Because providers are held instead of values, each get receives whatever
 * instances the bindings supply at that moment.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import com.ralrarix.domain.usecase.passmoney.DeletePassMoneyAutoChargeUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase;
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ChargeCancelInquiryViewModel_Factory implements Factory<ChargeCancelInquiryViewModel> {
  /**
   * Every provider field is final and assigned once. The factory keeps no other state, so it can
   * be reused for any number of get calls.
   */
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider;

  private final Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider;

  public ChargeCancelInquiryViewModel_Factory(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider, Provider<Retrofit> retrofitProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider,
      Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider) {
    // No provider is checked when stored. A null one surfaces as a NullPointerException only when
    // get resolves it.
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.retrofitProvider = retrofitProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.isPassMoneyAutoChargeUseCaseProvider = isPassMoneyAutoChargeUseCaseProvider;
    this.isPassMoneyAutoChargeInLocalUseCaseProvider = isPassMoneyAutoChargeInLocalUseCaseProvider;
    this.deletePassMoneyAutoChargeUseCaseProvider = deletePassMoneyAutoChargeUseCaseProvider;
  }

  @Override
  public ChargeCancelInquiryViewModel get() {
    // Resolves providers left to right in parameter order and returns a new view model each call.
    // If any provider throws, no view model is built.
    return newInstance(passMoneyUseCaseProvider.get(), retrofitProvider.get(), userUseCaseProvider.get(), isPassMoneyAutoChargeUseCaseProvider.get(), isPassMoneyAutoChargeInLocalUseCaseProvider.get(), deletePassMoneyAutoChargeUseCaseProvider.get());
  }

  /**
   * Static alternative to the constructor for component wiring. It returns a new, uncached factory
   * each time.
   */
  public static ChargeCancelInquiryViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider, Provider<Retrofit> retrofitProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider,
      Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider) {
    return new ChargeCancelInquiryViewModel_Factory(passMoneyUseCaseProvider, retrofitProvider, userUseCaseProvider, isPassMoneyAutoChargeUseCaseProvider, isPassMoneyAutoChargeInLocalUseCaseProvider, deletePassMoneyAutoChargeUseCaseProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved. The argument order mirrors
   * the ChargeCancelInquiryViewModel constructor and must stay aligned with it and with get.
   */
  public static ChargeCancelInquiryViewModel newInstance(PassMoneyUseCase passMoneyUseCase,
      Retrofit retrofit, UserUseCase userUseCase,
      IsPassMoneyAutoChargeUseCase isPassMoneyAutoChargeUseCase,
      IsPassMoneyAutoChargeInLocalUseCase isPassMoneyAutoChargeInLocalUseCase,
      DeletePassMoneyAutoChargeUseCase deletePassMoneyAutoChargeUseCase) {
    return new ChargeCancelInquiryViewModel(passMoneyUseCase, retrofit, userUseCase, isPassMoneyAutoChargeUseCase, isPassMoneyAutoChargeInLocalUseCase, deletePassMoneyAutoChargeUseCase);
  }
}
