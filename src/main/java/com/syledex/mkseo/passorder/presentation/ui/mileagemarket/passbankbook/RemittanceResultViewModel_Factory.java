/*
 * Builds RemittanceResultViewModel instances for Dagger from four Providers: a
 * SharedPrefRepository, a PassBankUseCase, an IsPassMoneyAutoChargeUseCase and an
 * IsPassMoneyAutoChargeInLocalUseCase. Each get call reads all four Providers and passes the
 * values to newInstance, which invokes the constructor. No view model is reused between calls.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.usecase.PassBankUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemittanceResultViewModel_Factory implements Factory<RemittanceResultViewModel> {
  private final Provider<SharedPrefRepository> sharedPrefRepoProvider;

  private final Provider<PassBankUseCase> passBankUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider;

  /**
   * Only stores the Providers; none is called until get, so the bindings resolve anew on each
   * build.
   */
  public RemittanceResultViewModel_Factory(Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider) {
    this.sharedPrefRepoProvider = sharedPrefRepoProvider;
    this.passBankUseCaseProvider = passBankUseCaseProvider;
    this.isPassMoneyAutoChargeUseCaseProvider = isPassMoneyAutoChargeUseCaseProvider;
    this.isPassMoneyAutoChargeInLocalUseCaseProvider = isPassMoneyAutoChargeInLocalUseCaseProvider;
  }

  @Override
  public RemittanceResultViewModel get() {
    // The argument order here must match newInstance. The two auto-charge use cases have different
    // types, so swapping them fails to compile rather than wiring the wrong dependency.
    return newInstance(sharedPrefRepoProvider.get(), passBankUseCaseProvider.get(), isPassMoneyAutoChargeUseCaseProvider.get(), isPassMoneyAutoChargeInLocalUseCaseProvider.get());
  }

  /**
   * Returns a new factory over the given Providers on each call. Unlike the key-module factories,
   * there is no shared instance.
   */
  public static RemittanceResultViewModel_Factory create(
      Provider<SharedPrefRepository> sharedPrefRepoProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider) {
    return new RemittanceResultViewModel_Factory(sharedPrefRepoProvider, passBankUseCaseProvider, isPassMoneyAutoChargeUseCaseProvider, isPassMoneyAutoChargeInLocalUseCaseProvider);
  }

  /**
   * Calls the constructor directly with the four dependencies in the same order.
   */
  public static RemittanceResultViewModel newInstance(SharedPrefRepository sharedPrefRepo,
      PassBankUseCase passBankUseCase,
      IsPassMoneyAutoChargeUseCase isPassMoneyAutoChargeUseCase,
      IsPassMoneyAutoChargeInLocalUseCase isPassMoneyAutoChargeInLocalUseCase) {
    return new RemittanceResultViewModel(sharedPrefRepo, passBankUseCase, isPassMoneyAutoChargeUseCase, isPassMoneyAutoChargeInLocalUseCase);
  }
}
