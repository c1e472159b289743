/*
 * Builds MileageAutoSaleViewModel for Dagger from three providers: a user repository, the mileage
 * market repository and CheckPassBankAgreementUseCase. get asks each provider for a value and
 * passes the three to newInstance, which calls the constructor with them in the same order. create
 * is a static shorthand for the constructor and does nothing more than store the providers.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.autosale;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.user.agreement.CheckPassBankAgreementUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageAutoSaleViewModel_Factory implements Factory<MileageAutoSaleViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  /**
   * Like the other two fields, this provider is only read inside get, never at construction, so a
   * dependency is resolved only when a view model is actually requested.
   */
  private final Provider<CheckPassBankAgreementUseCase> checkPassBankAgreementUseCaseProvider;

  public MileageAutoSaleViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<CheckPassBankAgreementUseCase> checkPassBankAgreementUseCaseProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
    this.checkPassBankAgreementUseCaseProvider = checkPassBankAgreementUseCaseProvider;
  }

  @Override
  public MileageAutoSaleViewModel get() {
    // Arguments are evaluated left to right, so the providers are asked in the order user
    // repository, market repository, use case. Each call builds a new view model.
    return newInstance(userRepositoryProvider.get(), mileageMarketRepositoryProvider.get(), checkPassBankAgreementUseCaseProvider.get());
  }

  public static MileageAutoSaleViewModel_Factory create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider,
      Provider<CheckPassBankAgreementUseCase> checkPassBankAgreementUseCaseProvider) {
    return new MileageAutoSaleViewModel_Factory(userRepositoryProvider, mileageMarketRepositoryProvider, checkPassBankAgreementUseCaseProvider);
  }

  /**
   * If the view model's constructor parameters change, this signature, the arguments in get and
   * the fields held by the factory must all change to match.
   */
  public static MileageAutoSaleViewModel newInstance(UserRepository userRepository,
      MileageMarketRepository mileageMarketRepository,
      CheckPassBankAgreementUseCase checkPassBankAgreementUseCase) {
    return new MileageAutoSaleViewModel(userRepository, mileageMarketRepository, checkPassBankAgreementUseCase);
  }
}
