/*
 * Supplies OrderDataSource objects built from an OrderPollingService and an OrderService, each
 * fetched from its own provider when get runs.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.OrderPollingService;
import com.ralrarix.data.service.OrderService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDataSource_Factory implements Factory<OrderDataSource> {
  private final Provider<OrderPollingService> orderPollingServiceProvider;

  private final Provider<OrderService> orderServiceProvider;

  public OrderDataSource_Factory(Provider<OrderPollingService> orderPollingServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    this.orderPollingServiceProvider = orderPollingServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public OrderDataSource get() {
    // Passes the polling service first, then the order service, matching the constructor's
    // parameter order; each call produces a new data source.
    return newInstance(orderPollingServiceProvider.get(), orderServiceProvider.get());
  }

  public static OrderDataSource_Factory create(
      Provider<OrderPollingService> orderPollingServiceProvider,
      Provider<OrderService> orderServiceProvider) {
    return new OrderDataSource_Factory(orderPollingServiceProvider, orderServiceProvider);
  }

  /**
   * Lets callers that already hold both services build the data source without going through
   * providers.
   */
  public static OrderDataSource newInstance(OrderPollingService orderPollingService,
      OrderService orderService) {
    return new OrderDataSource(orderPollingService, orderService);
  }
}
