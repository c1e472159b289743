/*
 * Builds an OrderRepositoryImpl for Dagger from an OrderService, a SharedPrefRepository and an
 * OrderDataSource. The factory keeps one Provider per dependency. get asks each Provider in turn
 * and forwards the results to newInstance, which only calls the constructor, so callers already
 * holding the three objects can skip the Providers.
 */
package com.syledex.mkseo.passorder.data.repository;

import com.ralrarix.data.datasource.OrderDataSource;
import com.ralrarix.data.service.OrderService;
import com.ralrarix.domain.repository.SharedPrefRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderRepositoryImpl_Factory implements Factory<OrderRepositoryImpl> {
  private final Provider<OrderService> orderServiceProvider;

  private final Provider<SharedPrefRepository> sharedRepoProvider;

  private final Provider<OrderDataSource> orderDataSourceProvider;

  public OrderRepositoryImpl_Factory(Provider<OrderService> orderServiceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<OrderDataSource> orderDataSourceProvider) {
    this.orderServiceProvider = orderServiceProvider;
    this.sharedRepoProvider = sharedRepoProvider;
    this.orderDataSourceProvider = orderDataSourceProvider;
  }

  @Override
  public OrderRepositoryImpl get() {
    // Providers are asked in constructor order (service, shared-preference repository, data
    // source) and their results are not cached, so each call yields a new repository.
    return newInstance(orderServiceProvider.get(), sharedRepoProvider.get(), orderDataSourceProvider.get());
  }

  public static OrderRepositoryImpl_Factory create(
      Provider<OrderService> orderServiceProvider,
      Provider<SharedPrefRepository> sharedRepoProvider,
      Provider<OrderDataSource> orderDataSourceProvider) {
    return new OrderRepositoryImpl_Factory(orderServiceProvider, sharedRepoProvider, orderDataSourceProvider);
  }

  public static OrderRepositoryImpl newInstance(OrderService orderService,
      SharedPrefRepository sharedRepo, OrderDataSource orderDataSource) {
    return new OrderRepositoryImpl(orderService, sharedRepo, orderDataSource);
  }
}
