/*
 * Builds RemittanceMoneyInputViewModel instances for Dagger from three Providers fixed at
 * construction. On each call, get reads the repository, PassBankUseCase and UserUseCase Providers
 * in that order and forwards the values to newInstance. No view model is cached, so each call
 * returns a new one.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.usecase.PassBankUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RemittanceMoneyInputViewModel_Factory implements Factory<RemittanceMoneyInputViewModel> {
  private final Provider<MileageMarketRepository> mileageMarketRepoProvider;

  private final Provider<PassBankUseCase> passBankUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  /**
   * Stores the Providers as given without calling them, so binding lookups wait until get.
   */
  public RemittanceMoneyInputViewModel_Factory(
      Provider<MileageMarketRepository> mileageMarketRepoProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.mileageMarketRepoProvider = mileageMarketRepoProvider;
    this.passBankUseCaseProvider = passBankUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public RemittanceMoneyInputViewModel get() {
    return newInstance(mileageMarketRepoProvider.get(), passBankUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static RemittanceMoneyInputViewModel_Factory create(
      Provider<MileageMarketRepository> mileageMarketRepoProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new RemittanceMoneyInputViewModel_Factory(mileageMarketRepoProvider, passBankUseCaseProvider, userUseCaseProvider);
  }

  /**
   * Forwards the three arguments, unchanged and in the same order, to
   * RemittanceMoneyInputViewModel's constructor. It can be called directly when the dependencies
   * are already built.
   */
  public static RemittanceMoneyInputViewModel newInstance(
      MileageMarketRepository mileageMarketRepo, PassBankUseCase passBankUseCase,
      UserUseCase userUseCase) {
    return new RemittanceMoneyInputViewModel(mileageMarketRepo, passBankUseCase, userUseCase);
  }
}
