/*
 * Supplies OrderDataSource instances by fetching an OrderPollingService and an OrderService from
 * their providers and handing both to DataSourceModule.INSTANCE.provideOrderDataSource. The get
 * method resolves both services when it is called, not at construction. It then routes through the
 * static provideOrderDataSource, so injection and direct callers share the same null check.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideOrderDataSourceFactory implements Factory<com.ralrarix.data.datasource.OrderDataSource> {
  private final Provider<com.ralrarix.data.service.OrderPollingService> orderPollingServiceProvider;
  private final Provider<com.ralrarix.data.service.OrderService> orderServiceProvider;

  public DataSourceModule_ProvideOrderDataSourceFactory(Provider<com.ralrarix.data.service.OrderPollingService> orderPollingServiceProvider, Provider<com.ralrarix.data.service.OrderService> orderServiceProvider) {
    this.orderPollingServiceProvider = orderPollingServiceProvider;
    this.orderServiceProvider = orderServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.OrderDataSource get() {
    return provideOrderDataSource(orderPollingServiceProvider.get(), orderServiceProvider.get());
  }

  public static DataSourceModule_ProvideOrderDataSourceFactory create(Provider<com.ralrarix.data.service.OrderPollingService> orderPollingServiceProvider, Provider<com.ralrarix.data.service.OrderService> orderServiceProvider) {
    return new DataSourceModule_ProvideOrderDataSourceFactory(orderPollingServiceProvider, orderServiceProvider);
  }

  public static com.ralrarix.data.datasource.OrderDataSource provideOrderDataSource(com.ralrarix.data.service.OrderPollingService orderPollingService, com.ralrarix.data.service.OrderService orderService) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so a null
    // data source fails here instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideOrderDataSource(orderPollingService, orderService));
  }
}
