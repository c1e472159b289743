/*
 * Builds PushViewModel instances for Dagger from one user use case. Each get() call reads the
 * stored Provider and passes the value to newInstance, which runs the constructor. create() wires
 * the provider in, while newInstance serves callers that already hold the use case.
 */
package com.syledex.mkseo.passorder.presentation.ui.configure.push;

import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PushViewModel_Factory implements Factory<PushViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public PushViewModel_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public PushViewModel get() {
    // The provider is read on every call rather than cached in the factory.
    return newInstance(userUseCaseProvider.get());
  }

  public static PushViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider) {
    return new PushViewModel_Factory(userUseCaseProvider);
  }

  public static PushViewModel newInstance(UserUseCase userUseCase) {
    return new PushViewModel(userUseCase);
  }
}
