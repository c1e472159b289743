/*
 * Builds PassmoneyCardTransitionViewModel instances for Dagger from three use-case providers.
 * create wraps the providers in a new factory; each get call asks every provider for a value and
 * hands the three to newInstance, which calls the view model's constructor with the billing-card
 * list use case first, then the card-change one, then the nickname one.
 */
package com.ralrarix.feature.passmoney.ui;

import com.ralrarix.domain.usecase.order.GetBillingCardListUseCase;
import com.ralrarix.domain.usecase.user.ChangeNormalToPassmoneyBillingCardUseCase;
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PassmoneyCardTransitionViewModel_Factory implements Factory<PassmoneyCardTransitionViewModel> {
  // Providers are kept instead of their values so each get obtains whatever instance the provider
  // supplies at that moment.
  private final Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider;

  private final Provider<ChangeNormalToPassmoneyBillingCardUseCase> changeNormalToPassmoneyBillingCardUseCaseProvider;

  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  // Stores the providers without calling them; nothing is resolved until get runs.
  public PassmoneyCardTransitionViewModel_Factory(
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<ChangeNormalToPassmoneyBillingCardUseCase> changeNormalToPassmoneyBillingCardUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider) {
    this.getBillingCardListUseCaseProvider = getBillingCardListUseCaseProvider;
    this.changeNormalToPassmoneyBillingCardUseCaseProvider = changeNormalToPassmoneyBillingCardUseCaseProvider;
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
  }

  @Override
  public PassmoneyCardTransitionViewModel get() {
    // Providers are read on every call, so two get calls build two separate view models; whether
    // the use cases are shared depends on the providers.
    return newInstance(getBillingCardListUseCaseProvider.get(), changeNormalToPassmoneyBillingCardUseCaseProvider.get(), getUserNicknameUseCaseProvider.get());
  }

  // Returns a new factory each time; it performs no caching of its own.
  public static PassmoneyCardTransitionViewModel_Factory create(
      Provider<GetBillingCardListUseCase> getBillingCardListUseCaseProvider,
      Provider<ChangeNormalToPassmoneyBillingCardUseCase> changeNormalToPassmoneyBillingCardUseCaseProvider,
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider) {
    return new PassmoneyCardTransitionViewModel_Factory(getBillingCardListUseCaseProvider, changeNormalToPassmoneyBillingCardUseCaseProvider, getUserNicknameUseCaseProvider);
  }

  // Static, so a view model can be built from values already in hand without going through any
  // provider.
  public static PassmoneyCardTransitionViewModel newInstance(
      GetBillingCardListUseCase getBillingCardListUseCase,
      ChangeNormalToPassmoneyBillingCardUseCase changeNormalToPassmoneyBillingCardUseCase,
      GetUserNicknameUseCase getUserNicknameUseCase) {
    return new PassmoneyCardTransitionViewModel(getBillingCardListUseCase, changeNormalToPassmoneyBillingCardUseCase, getUserNicknameUseCase);
  }
}
