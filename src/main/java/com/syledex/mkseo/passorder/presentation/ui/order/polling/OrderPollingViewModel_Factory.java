/*
 * Builds OrderPollingViewModel instances for Dagger, holding providers for the polling and order
 * repositories. The constructor and create only store those providers. get resolves both providers
 * on each call, and newInstance is the one place that invokes the view-model constructor, using
 * dependencies that are already resolved.
 */
package com.syledex.mkseo.passorder.presentation.ui.order.polling;

import com.ralrarix.domain.repository.PollingRepository;
import com.syledex.mkseo.passorder.data.repository.OrderRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderPollingViewModel_Factory implements Factory<OrderPollingViewModel> {
  private final Provider<PollingRepository> pollingRepositoryProvider;

  private final Provider<OrderRepository> orderRepositoryProvider;

  public OrderPollingViewModel_Factory(Provider<PollingRepository> pollingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    this.pollingRepositoryProvider = pollingRepositoryProvider;
    this.orderRepositoryProvider = orderRepositoryProvider;
  }

  @Override
  public OrderPollingViewModel get() {
    // Resolves the polling repository first, then the order repository, matching the constructor's
    // parameter order. Each call returns a new view model.
    return newInstance(pollingRepositoryProvider.get(), orderRepositoryProvider.get());
  }

  public static OrderPollingViewModel_Factory create(
      Provider<PollingRepository> pollingRepositoryProvider,
      Provider<OrderRepository> orderRepositoryProvider) {
    return new OrderPollingViewModel_Factory(pollingRepositoryProvider, orderRepositoryProvider);
  }

  public static OrderPollingViewModel newInstance(PollingRepository pollingRepository,
      OrderRepository orderRepository) {
    return new OrderPollingViewModel(pollingRepository, orderRepository);
  }
}
