/*
 * Turns a PassLinkService into a PassLinkDataSource through DataSourceModule.INSTANCE, a single
 * shared module object. For that reason this factory keeps no module field and needs only the
 * service provider.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvidePassLinkDataSourceFactory implements Factory<com.ralrarix.data.datasource.PassLinkDataSource> {
  private final Provider<com.ralrarix.data.service.PassLinkService> passLinkServiceProvider;

  public DataSourceModule_ProvidePassLinkDataSourceFactory(Provider<com.ralrarix.data.service.PassLinkService> passLinkServiceProvider) {
    this.passLinkServiceProvider = passLinkServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.PassLinkDataSource get() {
    // The service is requested anew on each get call; this factory caches nothing itself.
    return providePassLinkDataSource(passLinkServiceProvider.get());
  }

  public static DataSourceModule_ProvidePassLinkDataSourceFactory create(Provider<com.ralrarix.data.service.PassLinkService> passLinkServiceProvider) {
    // create is equivalent to the public constructor and lets wiring code build the factory
    // without calling new.
    return new DataSourceModule_ProvidePassLinkDataSourceFactory(passLinkServiceProvider);
  }

  public static com.ralrarix.data.datasource.PassLinkDataSource providePassLinkDataSource(com.ralrarix.data.service.PassLinkService passLinkService) {
    // Throws NullPointerException if providePassLinkDataSource yields null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.providePassLinkDataSource(passLinkService));
  }
}
