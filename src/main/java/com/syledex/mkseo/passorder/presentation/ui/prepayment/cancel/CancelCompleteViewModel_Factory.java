/*
 * Builds a CancelCompleteViewModel for Dagger from a PassMoneyUseCase provider and a UserUseCase
 * provider. create() only stores the providers, so no dependency is resolved until get() runs.
 * get() then asks each provider once and hands both values to newInstance, which calls the view
 * model constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment.cancel;

import com.syledex.mkseo.passorder.domain.usecase.PassMoneyUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelCompleteViewModel_Factory implements Factory<CancelCompleteViewModel> {
  private final Provider<PassMoneyUseCase> passMoneyUseCaseProvider;

  private final Provider<UserUseCase> userUseCaseProvider;

  public CancelCompleteViewModel_Factory(Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    this.passMoneyUseCaseProvider = passMoneyUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public CancelCompleteViewModel get() {
    // The providers are queried on every call, and newInstance always uses new, so each get()
    // builds a separate view model instead of reusing one.
    return newInstance(passMoneyUseCaseProvider.get(), userUseCaseProvider.get());
  }

  public static CancelCompleteViewModel_Factory create(
      Provider<PassMoneyUseCase> passMoneyUseCaseProvider,
      Provider<UserUseCase> userUseCaseProvider) {
    return new CancelCompleteViewModel_Factory(passMoneyUseCaseProvider, userUseCaseProvider);
  }

  public static CancelCompleteViewModel newInstance(PassMoneyUseCase passMoneyUseCase,
      UserUseCase userUseCase) {
    return new CancelCompleteViewModel(passMoneyUseCase, userUseCase);
  }
}
