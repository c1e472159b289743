/*
 * Builds RefundInquiryViewModel objects for Dagger from six dependencies: a SavedStateHandle, the
 * pass money and user use cases, and three auto-charge use cases (check, check in local storage,
 * and delete). The factory stores one provider per dependency. get() pulls a value from each
 * provider in constructor order and hands them to newInstance, which calls the view model
 * constructor. Nothing is cached here, so every get() yields a new view model built from whatever
 * the providers return at that moment.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import androidx.lifecycle.SavedStateHandle;

import com.ralrarix.domain.usecase.passmoney.DeletePassMoneyAutoChargeUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeInLocalUseCase;
import com.ralrarix.domain.usecase.passmoney.IsPassMoneyAutoChargeUseCase;
import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundInquiryViewModel_Factory implements Factory<RefundInquiryViewModel> {
  /**
   * The factory keeps providers rather than values, so each dependency is resolved when get()
   * runs, not when the factory is built.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider;

  private final Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider;

  private final Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider;

  public RefundInquiryViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider,
      Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.isPassMoneyAutoChargeUseCaseProvider = isPassMoneyAutoChargeUseCaseProvider;
    this.isPassMoneyAutoChargeInLocalUseCaseProvider = isPassMoneyAutoChargeInLocalUseCaseProvider;
    this.deletePassMoneyAutoChargeUseCaseProvider = deletePassMoneyAutoChargeUseCaseProvider;
  }

  @Override
  public RefundInquiryViewModel get() {
    // Each provider's get() runs in parameter order. All six parameter types differ, so a
    // reordered argument list would fail to compile rather than send a dependency to the wrong
    // slot.
    return newInstance(savedStateHandleProvider.get(), passMoneyUseCaseProvider.get(), userUseCaseProvider.get(), isPassMoneyAutoChargeUseCaseProvider.get(), isPassMoneyAutoChargeInLocalUseCaseProvider.get(), deletePassMoneyAutoChargeUseCaseProvider.get());
  }

  public static RefundInquiryViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<IsPassMoneyAutoChargeUseCase> isPassMoneyAutoChargeUseCaseProvider,
      Provider<IsPassMoneyAutoChargeInLocalUseCase> isPassMoneyAutoChargeInLocalUseCaseProvider,
      Provider<DeletePassMoneyAutoChargeUseCase> deletePassMoneyAutoChargeUseCaseProvider) {
    // Returns a new factory on each call. Unlike the key factory, there is no shared instance,
    // because this factory carries its own providers.
    return new RefundInquiryViewModel_Factory(savedStateHandleProvider, passMoneyUseCaseProvider, userUseCaseProvider, isPassMoneyAutoChargeUseCaseProvider, isPassMoneyAutoChargeInLocalUseCaseProvider, deletePassMoneyAutoChargeUseCaseProvider);
  }

  /**
   * Static entry that takes ready values. get() goes through here, so the constructor call lives
   * in one place.
   */
  public static RefundInquiryViewModel newInstance(SavedStateHandle savedStateHandle,
      PassMoneyUseCase passMoneyUseCase, UserUseCase userUseCase,
      IsPassMoneyAutoChargeUseCase isPassMoneyAutoChargeUseCase,
      IsPassMoneyAutoChargeInLocalUseCase isPassMoneyAutoChargeInLocalUseCase,
      DeletePassMoneyAutoChargeUseCase deletePassMoneyAutoChargeUseCase) {
    return new RefundInquiryViewModel(savedStateHandle, passMoneyUseCase, userUseCase, isPassMoneyAutoChargeUseCase, isPassMoneyAutoChargeInLocalUseCase, deletePassMoneyAutoChargeUseCase);
  }
}
