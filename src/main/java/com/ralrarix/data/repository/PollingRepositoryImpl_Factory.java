/*
 * Supplies PollingRepositoryImpl objects to Dagger, built around an OrderDataSource. The provider
 * is stored at construction and read on each get(), and its value is passed through newInstance to
 * the constructor.
 */
package com.ralrarix.data.repository;

import com.ralrarix.data.datasource.OrderDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PollingRepositoryImpl_Factory implements Factory<PollingRepositoryImpl> {
  private final Provider<OrderDataSource> orderDataSourceProvider;

  public PollingRepositoryImpl_Factory(Provider<OrderDataSource> orderDataSourceProvider) {
    this.orderDataSourceProvider = orderDataSourceProvider;
  }

  /**
   * Every call results in a new repository.
   */
  @Override
  public PollingRepositoryImpl get() {
    return newInstance(orderDataSourceProvider.get());
  }

  public static PollingRepositoryImpl_Factory create(
      Provider<OrderDataSource> orderDataSourceProvider) {
    return new PollingRepositoryImpl_Factory(orderDataSourceProvider);
  }

  public static PollingRepositoryImpl newInstance(OrderDataSource orderDataSource) {
    return new PollingRepositoryImpl(orderDataSource);
  }
}
