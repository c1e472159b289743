/*
 * Builds the auto-sale onboarding view model from four dependency providers. The constructor
 * stores the providers. get() asks each provider for a value and passes the four values to
 * newInstance, which calls the view model constructor, so every get() yields a new view model. The
 * static create and newInstance methods let a caller build the factory, or the view model
 * directly, without going through get(). No state is kept beyond the four final provider fields.
 */
package com.ralrarix.feature.mileagemarket.ui.sale.onboarding;

import com.ralrarix.domain.repository.MileageMarketRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.ralrarix.domain.usecase.user.SetIsPassBankAgreementUseCase;
import com.ralrarix.domain.usecase.user.agreement.GetIsPassBankAgreementAndContents;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MileageAutoSaleOnBoardingViewModel_Factory implements Factory<MileageAutoSaleOnBoardingViewModel> {
  /**
   * Held as a provider rather than a value so the dependency is resolved at each get() call
   * instead of when the factory is built.
   */
  private final Provider<GetIsPassBankAgreementAndContents> getIsPassBankAgreementAndContentsProvider;

  private final Provider<SetIsPassBankAgreementUseCase> setIsPassBankAgreementUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MileageMarketRepository> mileageMarketRepositoryProvider;

  public MileageAutoSaleOnBoardingViewModel_Factory(
      Provider<GetIsPassBankAgreementAndContents> getIsPassBankAgreementAndContentsProvider,
      Provider<SetIsPassBankAgreementUseCase> setIsPassBankAgreementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    this.getIsPassBankAgreementAndContentsProvider = getIsPassBankAgreementAndContentsProvider;
    this.setIsPassBankAgreementUseCaseProvider = setIsPassBankAgreementUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.mileageMarketRepositoryProvider = mileageMarketRepositoryProvider;
  }

  @Override
  public MileageAutoSaleOnBoardingViewModel get() {
    // Each call resolves all four providers afresh and passes them in the view model constructor's
    // parameter order: agreement lookup, agreement setter, user repository, mileage market
    // repository.
    return newInstance(getIsPassBankAgreementAndContentsProvider.get(), setIsPassBankAgreementUseCaseProvider.get(), userRepositoryProvider.get(), mileageMarketRepositoryProvider.get());
  }

  public static MileageAutoSaleOnBoardingViewModel_Factory create(
      Provider<GetIsPassBankAgreementAndContents> getIsPassBankAgreementAndContentsProvider,
      Provider<SetIsPassBankAgreementUseCase> setIsPassBankAgreementUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<MileageMarketRepository> mileageMarketRepositoryProvider) {
    return new MileageAutoSaleOnBoardingViewModel_Factory(getIsPassBankAgreementAndContentsProvider, setIsPassBankAgreementUseCaseProvider, userRepositoryProvider, mileageMarketRepositoryProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold the four dependencies; it adds no
   * checks of its own on the arguments.
   */
  public static MileageAutoSaleOnBoardingViewModel newInstance(
      GetIsPassBankAgreementAndContents getIsPassBankAgreementAndContents,
      SetIsPassBankAgreementUseCase setIsPassBankAgreementUseCase, UserRepository userRepository,
      MileageMarketRepository mileageMarketRepository) {
    return new MileageAutoSaleOnBoardingViewModel(getIsPassBankAgreementAndContents, setIsPassBankAgreementUseCase, userRepository, mileageMarketRepository);
  }
}
