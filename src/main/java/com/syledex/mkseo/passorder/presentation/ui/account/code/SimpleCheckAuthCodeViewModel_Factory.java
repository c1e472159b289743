/*
 * Builds SimpleCheckAuthCodeViewModel for Dagger from three use cases, each held behind its own
 * Provider. Construction, directly or through create, only stores the providers. Each get reads
 * all three providers in constructor order and calls newInstance, so every call produces a new
 * view model with freshly obtained dependencies.
 */
package com.syledex.mkseo.passorder.presentation.ui.account.code;

import com.ralrarix.domain.usecase.auth.CheckVerificationCodeUseCase;
import com.ralrarix.domain.usecase.auth.SendVerificationCodeWithPhoneUseCase;
import com.ralrarix.domain.usecase.user.GetUserPhoneNumberUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SimpleCheckAuthCodeViewModel_Factory implements Factory<SimpleCheckAuthCodeViewModel> {
  /**
   * The providers stay unresolved until get runs, so building this factory does not create any use
   * case.
   */
  private final Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider;

  private final Provider<SendVerificationCodeWithPhoneUseCase> sendVerificationCodeWithPhoneUseCaseProvider;

  private final Provider<CheckVerificationCodeUseCase> checkVerificationCodeUseCaseProvider;

  public SimpleCheckAuthCodeViewModel_Factory(Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider,
      Provider<SendVerificationCodeWithPhoneUseCase> sendVerificationCodeWithPhoneUseCaseProvider,
      Provider<CheckVerificationCodeUseCase> checkVerificationCodeUseCaseProvider) {
    this.getUserPhoneNumberUseCaseProvider = getUserPhoneNumberUseCaseProvider;
    this.sendVerificationCodeWithPhoneUseCaseProvider = sendVerificationCodeWithPhoneUseCaseProvider;
    this.checkVerificationCodeUseCaseProvider = checkVerificationCodeUseCaseProvider;
  }

  @Override
  public SimpleCheckAuthCodeViewModel get() {
    // Arguments go in the SimpleCheckAuthCodeViewModel constructor's order: phone number lookup,
    // code sending, then code checking.
    return newInstance(getUserPhoneNumberUseCaseProvider.get(), sendVerificationCodeWithPhoneUseCaseProvider.get(), checkVerificationCodeUseCaseProvider.get());
  }

  /**
   * Returns a new factory each time because the factory holds its providers; only the no-argument
   * factories can share one instance.
   */
  public static SimpleCheckAuthCodeViewModel_Factory create(
      Provider<GetUserPhoneNumberUseCase> getUserPhoneNumberUseCaseProvider,
      Provider<SendVerificationCodeWithPhoneUseCase> sendVerificationCodeWithPhoneUseCaseProvider,
      Provider<CheckVerificationCodeUseCase> checkVerificationCodeUseCaseProvider) {
    return new SimpleCheckAuthCodeViewModel_Factory(getUserPhoneNumberUseCaseProvider, sendVerificationCodeWithPhoneUseCaseProvider, checkVerificationCodeUseCaseProvider);
  }

  /**
   * Lets callers build the view model from dependencies they already have, skipping the providers
   * entirely.
   */
  public static SimpleCheckAuthCodeViewModel newInstance(GetUserPhoneNumberUseCase getUserPhoneNumberUseCase,
      SendVerificationCodeWithPhoneUseCase sendVerificationCodeWithPhoneUseCase, CheckVerificationCodeUseCase checkVerificationCodeUseCase) {
    return new SimpleCheckAuthCodeViewModel(getUserPhoneNumberUseCase, sendVerificationCodeWithPhoneUseCase, checkVerificationCodeUseCase);
  }
}
