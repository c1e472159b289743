/*
 * Builds PassBankbookViewModel instances for Dagger from a MileageMarketRepository Provider and a
 * PassBankUseCase Provider kept from construction. Each get reads both Providers afresh and hands
 * the values to newInstance, which calls the constructor directly, so every call yields a new view
 * model.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket.passbankbook;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.usecase.PassBankUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassBankbookViewModel_Factory implements Factory<PassBankbookViewModel> {
  private final Provider<MileageMarketRepository> mileageMarketRepoProvider;

  private final Provider<PassBankUseCase> passBankUseCaseProvider;

  public PassBankbookViewModel_Factory(Provider<MileageMarketRepository> mileageMarketRepoProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider) {
    this.mileageMarketRepoProvider = mileageMarketRepoProvider;
    this.passBankUseCaseProvider = passBankUseCaseProvider;
  }

  @Override
  public PassBankbookViewModel get() {
    // The repository Provider is read before the use-case Provider; if either throws, no view
    // model is built.
    return newInstance(mileageMarketRepoProvider.get(), passBankUseCaseProvider.get());
  }

  public static PassBankbookViewModel_Factory create(
      Provider<MileageMarketRepository> mileageMarketRepoProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider) {
    return new PassBankbookViewModel_Factory(mileageMarketRepoProvider, passBankUseCaseProvider);
  }

  public static PassBankbookViewModel newInstance(MileageMarketRepository mileageMarketRepo,
      PassBankUseCase passBankUseCase) {
    return new PassBankbookViewModel(mileageMarketRepo, passBankUseCase);
  }
}
