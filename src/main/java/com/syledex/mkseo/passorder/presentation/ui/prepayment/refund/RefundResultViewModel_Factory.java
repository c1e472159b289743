/*
 * Builds RefundResultViewModel objects for Dagger from a SavedStateHandle, a UserUseCase and a
 * PassMoneyUseCase. get() asks each stored provider for a value and passes the values to
 * newInstance, which calls the view model constructor. Every call yields a new view model.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.refund;

import androidx.lifecycle.SavedStateHandle;

import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RefundResultViewModel_Factory implements Factory<RefundResultViewModel> {
  /**
   * The factory keeps providers, not values, so each dependency is resolved anew on every get()
   * call.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  public RefundResultViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
  }

  @Override
  public RefundResultViewModel get() {
    // The arguments follow constructor order: saved state, then the user use case, then the pass
    // money use case. The three types differ, so a swap would not compile.
    return newInstance(savedStateHandleProvider.get(), userUseCaseProvider.get(), passMoneyUseCaseProvider.get());
  }

  public static RefundResultViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<UserUseCase> userUseCaseProvider,
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider) {
    return new RefundResultViewModel_Factory(savedStateHandleProvider, userUseCaseProvider, passMoneyUseCaseProvider);
  }

  /**
   * Static, so a caller holding all three values can build the view model without a factory
   * instance.
   */
  public static RefundResultViewModel newInstance(SavedStateHandle savedStateHandle,
      UserUseCase userUseCase, PassMoneyUseCase passMoneyUseCase) {
    return new RefundResultViewModel(savedStateHandle, userUseCase, passMoneyUseCase);
  }
}
