/*
 * Supplies OrderUseCase to Dagger by holding four providers: orders, shared preferences, menu
 * sharing and users. The constructor and create store the providers untouched. They are resolved
 * only inside get, which forwards the four results to newInstance in the order the use case's
 * constructor takes them.
 */
package com.syledex.mkseo.passorder.domain.usecase;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.UserRepository;
import com.syledex.mkseo.passorder.data.repository.MenuSharingRepository;
import com.syledex.mkseo.passorder.data.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderUseCase_Factory implements Factory<OrderUseCase> {
  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<MenuSharingRepository> menuSharingRepoProvider;

  private final Provider<UserRepository> userRepoProvider;

  public OrderUseCase_Factory(Provider<OrderRepository> orderRepoProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<MenuSharingRepository> menuSharingRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    this.orderRepoProvider = orderRepoProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.menuSharingRepoProvider = menuSharingRepoProvider;
    this.userRepoProvider = userRepoProvider;
  }

  @Override
  public OrderUseCase get() {
    // Java evaluates these arguments left to right, so the order repository is resolved first and
    // the user repository last; every call yields a new OrderUseCase.
    return newInstance(orderRepoProvider.get(), sharedRepoProvider.get(), menuSharingRepoProvider.get(), userRepoProvider.get());
  }

  public static OrderUseCase_Factory create(Provider<OrderRepository> orderRepoProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<MenuSharingRepository> menuSharingRepoProvider,
      Provider<UserRepository> userRepoProvider) {
    return new OrderUseCase_Factory(orderRepoProvider, sharedRepoProvider, menuSharingRepoProvider, userRepoProvider);
  }

  /**
   * Direct construction path that bypasses the providers, for callers already holding the four
   * repositories.
   */
  public static OrderUseCase newInstance(OrderRepository orderRepo, SharedPrefRepository sharedRepo,
      MenuSharingRepository menuSharingRepo, UserRepository userRepo) {
    return new OrderUseCase(orderRepo, sharedRepo, menuSharingRepo, userRepo);
  }
}
