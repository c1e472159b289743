/*
 * Supplies CashReceiptViewModel instances to Dagger from providers of UserUseCase,
 * UpdateCashReceiptUseCase and SetLocalLastIsPublishCashReceiptUseCase. The constructor and
 * create() only keep the providers. get() resolves all three at call time and passes them, in the
 * constructor's order, to newInstance. newInstance is public and static, so the view model can
 * also be built directly from use cases that are already resolved.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cashreceipt;

import com.ralrarix.domain.usecase.user.SetLocalLastIsPublishCashReceiptUseCase;
import com.ralrarix.domain.usecase.user.UpdateCashReceiptUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CashReceiptViewModel_Factory implements Factory<CashReceiptViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<UpdateCashReceiptUseCase> updateCashReceiptUseCaseProvider;

  private final Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider;

  public CashReceiptViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<UpdateCashReceiptUseCase> updateCashReceiptUseCaseProvider,
      Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.updateCashReceiptUseCaseProvider = updateCashReceiptUseCaseProvider;
    this.setLocalLastIsPublishCashReceiptUseCaseProvider = setLocalLastIsPublishCashReceiptUseCaseProvider;
  }

  @Override
  public CashReceiptViewModel get() {
    // The argument order must match newInstance and the CashReceiptViewModel constructor. All
    // three parameters have different types, so a swap would fail to compile rather than silently
    // mix them up.
    return newInstance(userUseCaseProvider.get(), updateCashReceiptUseCaseProvider.get(), setLocalLastIsPublishCashReceiptUseCaseProvider.get());
  }

  public static CashReceiptViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider,
      Provider<UpdateCashReceiptUseCase> updateCashReceiptUseCaseProvider,
      Provider<SetLocalLastIsPublishCashReceiptUseCase> setLocalLastIsPublishCashReceiptUseCaseProvider) {
    return new CashReceiptViewModel_Factory(userUseCaseProvider, updateCashReceiptUseCaseProvider, setLocalLastIsPublishCashReceiptUseCaseProvider);
  }

  /**
   * Calls the constructor directly with no null checks, so whatever the caller passes reaches the
   * view model unchanged.
   */
  public static CashReceiptViewModel newInstance(UserUseCase userUseCase,
      UpdateCashReceiptUseCase updateCashReceiptUseCase,
      SetLocalLastIsPublishCashReceiptUseCase setLocalLastIsPublishCashReceiptUseCase) {
    return new CashReceiptViewModel(userUseCase, updateCashReceiptUseCase, setLocalLastIsPublishCashReceiptUseCase);
  }
}
