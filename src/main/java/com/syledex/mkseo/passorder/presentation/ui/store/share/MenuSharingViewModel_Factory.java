/*
 * Builds MenuSharingViewModel instances for Dagger. The factory holds one Provider per constructor
 * dependency. On each get() it asks every provider for its current value and passes the values to
 * newInstance, which calls the constructor. The static create and newInstance methods let callers
 * build the factory, or the view model itself, without an existing factory instance.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.share;

import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSharingViewModel_Factory implements Factory<MenuSharingViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  public MenuSharingViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public MenuSharingViewModel get() {
    // Providers are read in constructor parameter order, the user use case before the order use
    // case, and each call constructs a new view model.
    return newInstance(userUseCaseProvider.get(), orderUseCaseProvider.get());
  }

  public static MenuSharingViewModel_Factory create(Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider) {
    return new MenuSharingViewModel_Factory(userUseCaseProvider, orderUseCaseProvider);
  }

  public static MenuSharingViewModel newInstance(UserUseCase userUseCase,
      OrderUseCase orderUseCase) {
    return new MenuSharingViewModel(userUseCase, orderUseCase);
  }
}
