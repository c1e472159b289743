/*
 * Builds AddSharingPhoneViewModel for Dagger: get() reads the stored UserUseCase provider and
 * passes the result to newInstance, which invokes the constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddSharingPhoneViewModel_Factory implements Factory<AddSharingPhoneViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public AddSharingPhoneViewModel_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public AddSharingPhoneViewModel get() {
    // The provider is read on each call, so sharing of the use case follows its binding, not this
    // factory.
    return newInstance(userUseCaseProvider.get());
  }

  public static AddSharingPhoneViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider) {
    return new AddSharingPhoneViewModel_Factory(userUseCaseProvider);
  }

  public static AddSharingPhoneViewModel newInstance(UserUseCase userUseCase) {
    return new AddSharingPhoneViewModel(userUseCase);
  }
}
