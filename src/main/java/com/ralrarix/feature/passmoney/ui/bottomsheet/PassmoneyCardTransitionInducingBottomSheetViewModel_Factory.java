/*
 * Builds PassmoneyCardTransitionInducingBottomSheetViewModel instances for Dagger from three use
 * cases: nickname lookup, total order count lookup and saving a dismiss date. The constructor
 * stores one Provider per use case. get() draws one value from each provider and passes them to
 * newInstance, which calls the view model constructor. create() is the static entry used to build
 * the factory. newInstance also serves callers that already hold the three use cases.
 */
package com.ralrarix.feature.passmoney.ui.bottomsheet;

import com.ralrarix.domain.usecase.passmoney.SavePassmoneyCardTransitionBottomSheetDismissDateUseCase;
import com.ralrarix.domain.usecase.user.GetUserNicknameUseCase;
import com.ralrarix.domain.usecase.user.GetUserTotalOrderCountUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PassmoneyCardTransitionInducingBottomSheetViewModel_Factory implements Factory<PassmoneyCardTransitionInducingBottomSheetViewModel> {
  /**
   * Providers are stored instead of use cases, so each get() resolves its dependencies at call
   * time rather than at factory creation.
   */
  private final Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider;

  private final Provider<GetUserTotalOrderCountUseCase> getUserTotalOrderCountUseCaseProvider;

  private final Provider<SavePassmoneyCardTransitionBottomSheetDismissDateUseCase> savePassmoneyCardTransitionBottomSheetDismissDateUseCaseProvider;

  public PassmoneyCardTransitionInducingBottomSheetViewModel_Factory(
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<GetUserTotalOrderCountUseCase> getUserTotalOrderCountUseCaseProvider,
      Provider<SavePassmoneyCardTransitionBottomSheetDismissDateUseCase> savePassmoneyCardTransitionBottomSheetDismissDateUseCaseProvider) {
    this.getUserNicknameUseCaseProvider = getUserNicknameUseCaseProvider;
    this.getUserTotalOrderCountUseCaseProvider = getUserTotalOrderCountUseCaseProvider;
    this.savePassmoneyCardTransitionBottomSheetDismissDateUseCaseProvider = savePassmoneyCardTransitionBottomSheetDismissDateUseCaseProvider;
  }

  @Override
  public PassmoneyCardTransitionInducingBottomSheetViewModel get() {
    // Values are fetched in the constructor's parameter order. Since the three types all differ,
    // passing them in the wrong order would fail to compile.
    return newInstance(getUserNicknameUseCaseProvider.get(), getUserTotalOrderCountUseCaseProvider.get(), savePassmoneyCardTransitionBottomSheetDismissDateUseCaseProvider.get());
  }

  /**
   * Static counterpart of the constructor; it returns a new factory on every call rather than a
   * shared one.
   */
  public static PassmoneyCardTransitionInducingBottomSheetViewModel_Factory create(
      Provider<GetUserNicknameUseCase> getUserNicknameUseCaseProvider,
      Provider<GetUserTotalOrderCountUseCase> getUserTotalOrderCountUseCaseProvider,
      Provider<SavePassmoneyCardTransitionBottomSheetDismissDateUseCase> savePassmoneyCardTransitionBottomSheetDismissDateUseCaseProvider) {
    return new PassmoneyCardTransitionInducingBottomSheetViewModel_Factory(getUserNicknameUseCaseProvider, getUserTotalOrderCountUseCaseProvider, savePassmoneyCardTransitionBottomSheetDismissDateUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so the view model can be built from ready use case instances.
   */
  public static PassmoneyCardTransitionInducingBottomSheetViewModel newInstance(
      GetUserNicknameUseCase getUserNicknameUseCase,
      GetUserTotalOrderCountUseCase getUserTotalOrderCountUseCase,
      SavePassmoneyCardTransitionBottomSheetDismissDateUseCase savePassmoneyCardTransitionBottomSheetDismissDateUseCase) {
    return new PassmoneyCardTransitionInducingBottomSheetViewModel(getUserNicknameUseCase, getUserTotalOrderCountUseCase, savePassmoneyCardTransitionBottomSheetDismissDateUseCase);
  }
}
