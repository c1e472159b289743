/*
 * Builds GiftReceiveViewModel objects for Dagger. The factory stores a provider for the nickname
 * use case. Each get call resolves that provider at call time and passes the result to the static
 * newInstance, which calls the view model's constructor.
 */
package com.ralrarix.feature.gift.dialog;

import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GiftReceiveViewModel_Factory implements Factory<GiftReceiveViewModel> {
  // Kept as a Provider rather than the use case itself, so the dependency is looked up only when
  // get runs, not when the factory is built.
  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  public GiftReceiveViewModel_Factory(
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider) {
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
  }

  @Override
  public GiftReceiveViewModel get() {
    return newInstance(getUserNicknameUseCaseProvider.get());
  }

  public static GiftReceiveViewModel_Factory create(
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider) {
    return new GiftReceiveViewModel_Factory(getUserNicknameUseCaseProvider);
  }

  public static GiftReceiveViewModel newInstance(GetUserNicknameUseCase getUserNicknameUseCase) {
    return new GiftReceiveViewModel(getUserNicknameUseCase);
  }
}
