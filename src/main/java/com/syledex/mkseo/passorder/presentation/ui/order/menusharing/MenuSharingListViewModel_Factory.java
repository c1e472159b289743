/*
 * Produces MenuSharingListViewModel from a user use case and an order use case. get() resolves
 * both providers, user first, and passes the results to newInstance, which calls the constructor.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.menusharing;

import com.syledex.mkseo.passorder.domain.usecase.OrderUseCase;
import com.syledex.mkseo.passorder.domain.usecase.UserUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuSharingListViewModel_Factory implements Factory<MenuSharingListViewModel> {
  private final Provider<UserUseCase> userUseCaseProvider;

  private final Provider<OrderUseCase> orderUseCaseProvider;

  public MenuSharingListViewModel_Factory(Provider<UserUseCase> userUseCaseProvider,
      Provider<OrderUseCase> orderUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.orderUseCaseProvider = orderUseCaseProvider;
  }

  @Override
  public MenuSharingListViewModel get() {
    // The two arguments must keep the constructor's order; their types differ, so a mismatch will
    // not compile.
    return newInstance(userUseCaseProvider.get(), orderUseCaseProvider.get());
  }

  public static MenuSharingListViewModel_Factory create(
      Provider<UserUseCase> userUseCaseProvider, Provider<OrderUseCase> orderUseCaseProvider) {
    return new MenuSharingListViewModel_Factory(userUseCaseProvider, orderUseCaseProvider);
  }

  /**
   * Usable without a factory when both use cases are already at hand.
   */
  public static MenuSharingListViewModel newInstance(UserUseCase userUseCase,
      OrderUseCase orderUseCase) {
    return new MenuSharingListViewModel(userUseCase, orderUseCase);
  }
}
