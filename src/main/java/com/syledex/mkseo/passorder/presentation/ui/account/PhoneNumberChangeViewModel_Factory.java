/*
 * Builds PhoneNumberChangeViewModel instances for Dagger from two use case providers, one for
 * changing the phone number and one for validating user info. get() resolves both on every call
 * and passes them to newInstance, so each call constructs a new view model. create is the static
 * entry point when holding providers, and newInstance when holding already-resolved values.
 */
package com.syledex.mkseo.passorder.presentation.ui.account;

import com.ralrarix.domain.usecase.auth.GetValidateUserInfoUseCase;
import com.ralrarix.domain.usecase.auth.PutPhoneChangeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PhoneNumberChangeViewModel_Factory implements Factory<PhoneNumberChangeViewModel> {
  private final Provider<PutPhoneChangeUseCase> putPhoneChangeUseCaseProvider;

  private final Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider;

  public PhoneNumberChangeViewModel_Factory(
      Provider<PutPhoneChangeUseCase> putPhoneChangeUseCaseProvider,
      Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider) {
    this.putPhoneChangeUseCaseProvider = putPhoneChangeUseCaseProvider;
    this.getValidateUserInfoUseCaseProvider = getValidateUserInfoUseCaseProvider;
  }

  @Override
  public PhoneNumberChangeViewModel get() {
    // The phone change use case is resolved first, matching its position in the constructor.
    return newInstance(putPhoneChangeUseCaseProvider.get(), getValidateUserInfoUseCaseProvider.get());
  }

  public static PhoneNumberChangeViewModel_Factory create(
      Provider<PutPhoneChangeUseCase> putPhoneChangeUseCaseProvider,
      Provider<GetValidateUserInfoUseCase> getValidateUserInfoUseCaseProvider) {
    return new PhoneNumberChangeViewModel_Factory(putPhoneChangeUseCaseProvider, getValidateUserInfoUseCaseProvider);
  }

  public static PhoneNumberChangeViewModel newInstance(PutPhoneChangeUseCase putPhoneChangeUseCase,
      GetValidateUserInfoUseCase getValidateUserInfoUseCase) {
    // Unlike the email and password search view models, this constructor takes no
    // SavedStateHandle.
    return new PhoneNumberChangeViewModel(putPhoneChangeUseCase, getValidateUserInfoUseCase);
  }
}
