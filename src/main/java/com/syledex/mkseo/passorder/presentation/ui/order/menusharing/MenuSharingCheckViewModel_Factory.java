/*
 * Builds MenuSharingCheckViewModel for Dagger: get() takes whatever UserUseCase the stored
 * provider returns and passes it to newInstance, which calls the constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSharingCheckViewModel_Factory implements Factory<MenuSharingCheckViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  public MenuSharingCheckViewModel_Factory(Provider<UserUseCase> userUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
  }

  @Override
  public MenuSharingCheckViewModel get() {
    // The provider is asked on every call, so whether the use case is shared depends on how
    // UserUseCase is bound.
    return newInstance(userUseCaseProvider.get());
  }

  public static MenuSharingCheckViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider) {
    return new MenuSharingCheckViewModel_Factory(userUseCaseProvider);
  }

  public static MenuSharingCheckViewModel newInstance(UserUseCase userUseCase) {
    return new MenuSharingCheckViewModel(userUseCase);
  }
}
