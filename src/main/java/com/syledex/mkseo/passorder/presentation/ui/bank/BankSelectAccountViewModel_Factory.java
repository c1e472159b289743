/*
 * Builds BankSelectAccountViewModel instances for Dagger from three dependencies: a money use
 * case, a bank use case and a mileage market repository. Each get() call reads all three providers
 * and forwards the values to newInstance, which runs the constructor. create() wires the providers
 * in, while newInstance serves callers that already hold the dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.bank;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.usecase.PassBankUseCase;
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankSelectAccountViewModel_Factory implements Factory<BankSelectAccountViewModel> {
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<PassBankUseCase> passBankUseCaseProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepoProvider;

  public BankSelectAccountViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider,
      Provider<MileageMarketRepository> mileageMarketRepoProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.passBankUseCaseProvider = passBankUseCaseProvider;
    this.mileageMarketRepoProvider = mileageMarketRepoProvider;
  }

  @Override
  public BankSelectAccountViewModel get() {
    // Arguments are fetched in the same order the constructor declares them. Swapping providers of
    // different types would not compile, but the order must still match newInstance's parameter
    // list.
    return newInstance(passMoneyUseCaseProvider.get(), passBankUseCaseProvider.get(), mileageMarketRepoProvider.get());
  }

  public static BankSelectAccountViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<PassBankUseCase> passBankUseCaseProvider,
      Provider<MileageMarketRepository> mileageMarketRepoProvider) {
    return new BankSelectAccountViewModel_Factory(passMoneyUseCaseProvider, passBankUseCaseProvider, mileageMarketRepoProvider);
  }

  /**
   * Takes resolved dependencies rather than providers, so nothing is looked up lazily here.
   */
  public static BankSelectAccountViewModel newInstance(PassMoneyUseCase passMoneyUseCase,
      PassBankUseCase passBankUseCase, MileageMarketRepository mileageMarketRepo) {
    return new BankSelectAccountViewModel(passMoneyUseCase, passBankUseCase, mileageMarketRepo);
  }
}
