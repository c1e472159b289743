/*
 * Supplies VisitorDataSource by fetching a VisitorService on each get and passing it to
 * DataSourceModule.INSTANCE.provideVisitorDataSource, whose result must be non-null.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideVisitorDataSourceFactory implements Factory<com.ralrarix.data.datasource.visitor.VisitorDataSource> {
  /**
   * Held as a Provider rather than a VisitorService, so the service is obtained only when get
   * runs.
   */
  private final Provider<com.ralrarix.data.service.VisitorService> visitorServiceProvider;

  public DataSourceModule_ProvideVisitorDataSourceFactory(Provider<com.ralrarix.data.service.VisitorService> visitorServiceProvider) {
    this.visitorServiceProvider = visitorServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.visitor.VisitorDataSource get() {
    // Every call re-reads the provider; any sharing of the VisitorService comes from that
    // provider's scope, not from this factory.
    return provideVisitorDataSource(visitorServiceProvider.get());
  }

  public static DataSourceModule_ProvideVisitorDataSourceFactory create(Provider<com.ralrarix.data.service.VisitorService> visitorServiceProvider) {
    return new DataSourceModule_ProvideVisitorDataSourceFactory(visitorServiceProvider);
  }

  public static com.ralrarix.data.datasource.visitor.VisitorDataSource provideVisitorDataSource(com.ralrarix.data.service.VisitorService visitorService) {
    // Rejects a null data source with NullPointerException.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideVisitorDataSource(visitorService));
  }
}
