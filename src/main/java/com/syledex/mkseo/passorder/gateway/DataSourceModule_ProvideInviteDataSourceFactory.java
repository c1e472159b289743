/*
 * Produces the invite data source through DataSourceModule from an InviteService, which is read
 * from its provider only when get() runs; nothing is kept between calls.
 */
package com.syledex.mkseo.passorder.gateway;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DataSourceModule_ProvideInviteDataSourceFactory implements Factory<com.ralrarix.data.datasource.InviteDataSource> {
  private final Provider<com.ralrarix.data.service.InviteService> inviteServiceProvider;

  public DataSourceModule_ProvideInviteDataSourceFactory(Provider<com.ralrarix.data.service.InviteService> inviteServiceProvider) {
    this.inviteServiceProvider = inviteServiceProvider;
  }

  @Override
  public com.ralrarix.data.datasource.InviteDataSource get() {
    return provideInviteDataSource(inviteServiceProvider.get());
  }

  public static DataSourceModule_ProvideInviteDataSourceFactory create(Provider<com.ralrarix.data.service.InviteService> inviteServiceProvider) {
    return new DataSourceModule_ProvideInviteDataSourceFactory(inviteServiceProvider);
  }

  public static com.ralrarix.data.datasource.InviteDataSource provideInviteDataSource(com.ralrarix.data.service.InviteService inviteService) {
    // The static method lets a caller that already holds an InviteService build the data source
    // without a provider, and it still checks that the result is not null.
    return Preconditions.checkNotNullFromProvides(DataSourceModule.INSTANCE.provideInviteDataSource(inviteService));
  }
}
