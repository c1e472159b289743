/*
 * Builds PassmoneyCardRegisterInducingBottomSheetViewModel instances for Dagger. The factory keeps
 * a Provider for the nickname use case. On each get() it pulls one use case from that provider and
 * hands it to newInstance, which calls the view model constructor.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassmoneyCardRegisterInducingBottomSheetViewModel_Factory implements Factory<PassmoneyCardRegisterInducingBottomSheetViewModel> {
  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  public PassmoneyCardRegisterInducingBottomSheetViewModel_Factory(
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider) {
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
  }

  @Override
  public PassmoneyCardRegisterInducingBottomSheetViewModel get() {
    // The provider is asked again on every call, so each get() yields a new view model. Whether
    // the use case is shared between calls depends on how the provider is scoped.
    return newInstance(getUserNicknameUseCaseProvider.get());
  }

  public static PassmoneyCardRegisterInducingBottomSheetViewModel_Factory create(
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider) {
    return new PassmoneyCardRegisterInducingBottomSheetViewModel_Factory(getUserNicknameUseCaseProvider);
  }

  /**
   * Accepts the use case directly, so callers that already hold one can build the view model
   * without a provider.
   */
  public static PassmoneyCardRegisterInducingBottomSheetViewModel newInstance(
      GetUserNicknameUseCase getUserNicknameUseCase) {
    return new PassmoneyCardRegisterInducingBottomSheetViewModel(getUserNicknameUseCase);
  }
}
