/*
 * Builds a Share100DataSource from an EventService. get reads the service from its provider,
 * DataSourceModule.INSTANCE.provideShare100DataSource wraps it, and a null result is rejected.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideShare100DataSourceFactory implements Factory<com.ralrarix.data.datasource.Share100DataSource> {
  private final Provider<com.ralrarix.data.service.event.EventService> eventServiceProvider;

  public DataSourceModule_ProvideShare100DataSourceFactory(Provider<com.ralrarix.data.service.event.EventService> eventServiceProvider) {
    this.eventServiceProvider = eventServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.Share100DataSource get() {
    // Resolution happens per call, so the EventService is not fetched until a Share100DataSource
    // is first requested.
    return provideShare100DataSource(eventServiceProvider.get());
  }

  public static DataSourceModule_ProvideShare100DataSourceFactory create(Provider<com.ralrarix.data.service.event.EventService> eventServiceProvider) {
    return new DataSourceModule_ProvideShare100DataSourceFactory(eventServiceProvider);
  }

  public static com.ralrarix.data.datasource.Share100DataSource provideShare100DataSource(com.ralrarix.data.service.event.EventService eventService) {
    // NullPointerException is thrown here if the module returns null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideShare100DataSource(eventService));
  }
}
