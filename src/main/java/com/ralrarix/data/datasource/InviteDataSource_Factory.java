/*
 * Supplies InviteDataSource objects, each wrapping an InviteService drawn from the held provider
 * when get is called.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.InviteService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteDataSource_Factory implements Factory<InviteDataSource> {
  private final Provider<InviteService> inviteServiceProvider;

  public InviteDataSource_Factory(Provider<InviteService> inviteServiceProvider) {
    this.inviteServiceProvider = inviteServiceProvider;
  }

  @Override
  public InviteDataSource get() {
    return newInstance(inviteServiceProvider.get());
  }

  public static InviteDataSource_Factory create(Provider<InviteService> inviteServiceProvider) {
    return new InviteDataSource_Factory(inviteServiceProvider);
  }

  /**
   * Builds directly from a ready service with no provider involved. get delegates here, so both
   * paths construct the data source the same way.
   */
  public static InviteDataSource newInstance(InviteService inviteService) {
    return new InviteDataSource(inviteService);
  }
}
