/*
 * Builds CoffeeGiftOnBoardingViewModel instances for Dagger from a Provider of its one use case.
 * The static create and the constructor only store the provider. Each get call asks the provider
 * for a use case and hands it to newInstance, so every call yields a new view model.
 */
package com.ralrarix.coffeegiftevent.ui.onboarding;

import com.ralrarix.domain.usecase.coffeegiftevent.SetIsVisitedOnBoardingUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CoffeeGiftOnBoardingViewModel_Factory implements Factory<CoffeeGiftOnBoardingViewModel> {
  private final Provider<SetIsVisitedOnBoardingUseCase> setIsVisitedOnBoardingUseCaseProvider;

  public CoffeeGiftOnBoardingViewModel_Factory(
      Provider<SetIsVisitedOnBoardingUseCase> setIsVisitedOnBoardingUseCaseProvider) {
    this.setIsVisitedOnBoardingUseCaseProvider = setIsVisitedOnBoardingUseCaseProvider;
  }

  @Override
  public CoffeeGiftOnBoardingViewModel get() {
    return newInstance(setIsVisitedOnBoardingUseCaseProvider.get());
  }

  public static CoffeeGiftOnBoardingViewModel_Factory create(
      Provider<SetIsVisitedOnBoardingUseCase> setIsVisitedOnBoardingUseCaseProvider) {
    return new CoffeeGiftOnBoardingViewModel_Factory(setIsVisitedOnBoardingUseCaseProvider);
  }

  /**
   * Builds the view model straight from a use case already in hand, without going through any
   * provider.
   */
  public static CoffeeGiftOnBoardingViewModel newInstance(
      SetIsVisitedOnBoardingUseCase setIsVisitedOnBoardingUseCase) {
    return new CoffeeGiftOnBoardingViewModel(setIsVisitedOnBoardingUseCase);
  }
}
