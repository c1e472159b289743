/*
 * Supplies the auths data source by taking a MsgService and an AuthsService from their providers
 * and passing them, in that order, to DataSourceModule. Both services are fetched on each get()
 * call, not when the factory is built, so the providers decide whether those services are shared.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideAuthsDataSourceFactory implements Factory<com.ralrarix.data.datasource.AuthsDataSource> {
  private final Provider<com.ralrarix.data.service.MsgService> msgServiceProvider;
  private final Provider<com.ralrarix.data.service.AuthsService> authsServiceProvider;

  public DataSourceModule_ProvideAuthsDataSourceFactory(Provider<com.ralrarix.data.service.MsgService> msgServiceProvider, Provider<com.ralrarix.data.service.AuthsService> authsServiceProvider) {
    this.msgServiceProvider = msgServiceProvider;
    this.authsServiceProvider = authsServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.AuthsDataSource get() {
    // The argument order matches provideAuthsDataSource(msgService, authsService); the two
    // parameters have different types, so a mix-up would not compile.
    return provideAuthsDataSource(msgServiceProvider.get(), authsServiceProvider.get());
  }

  public static DataSourceModule_ProvideAuthsDataSourceFactory create(Provider<com.ralrarix.data.service.MsgService> msgServiceProvider, Provider<com.ralrarix.data.service.AuthsService> authsServiceProvider) {
    return new DataSourceModule_ProvideAuthsDataSourceFactory(msgServiceProvider, authsServiceProvider);
  }

  public static com.ralrarix.data.datasource.AuthsDataSource provideAuthsDataSource(com.ralrarix.data.service.MsgService msgService, com.ralrarix.data.service.AuthsService authsService) {
    // A null from the module fails here with NullPointerException instead of reaching the object
    // graph.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideAuthsDataSource(msgService, authsService));
  }
}
