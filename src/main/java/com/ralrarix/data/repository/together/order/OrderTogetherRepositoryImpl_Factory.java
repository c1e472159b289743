/*
 * Builds OrderTogetherRepositoryImpl for Dagger from a single order-together data source provider.
 * get asks the provider for a data source and passes it to newInstance, which constructs a new
 * repository each time. create is the static way to wrap a provider in this factory.
 */
package com.ralrarix.data.repository.together.order;

import com.ralrarix.data.datasource.together.order.OrderTogetherDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderTogetherRepositoryImpl_Factory implements Factory<OrderTogetherRepositoryImpl> {
  private final Provider<OrderTogetherDataSource> orderTogetherDataSourceProvider;

  public OrderTogetherRepositoryImpl_Factory(
      Provider<OrderTogetherDataSource> orderTogetherDataSourceProvider) {
    this.orderTogetherDataSourceProvider = orderTogetherDataSourceProvider;
  }

  @Override
  public OrderTogetherRepositoryImpl get() {
    // The data source is fetched when get is called, not when the factory is built.
    return newInstance(orderTogetherDataSourceProvider.get());
  }

  public static OrderTogetherRepositoryImpl_Factory create(
      Provider<OrderTogetherDataSource> orderTogetherDataSourceProvider) {
    return new OrderTogetherRepositoryImpl_Factory(orderTogetherDataSourceProvider);
  }

  public static OrderTogetherRepositoryImpl newInstance(
      OrderTogetherDataSource orderTogetherDataSource) {
    return new OrderTogetherRepositoryImpl(orderTogetherDataSource);
  }
}
