/*
 * Supplies AuthsDataSource objects by fetching a MsgService and an AuthsService from their
 * providers and handing both to the constructor in that order. create and the public constructor
 * give the same factory; newInstance skips providers when the services are already at hand.
 */
package com.ralrarix.data.datasource;

import com.ralrarix.data.service.AuthsService;
import com.ralrarix.data.service.MsgService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthsDataSource_Factory implements Factory<AuthsDataSource> {
  private final Provider<MsgService> msgServiceProvider;

  private final Provider<AuthsService> authsServiceProvider;

  public AuthsDataSource_Factory(Provider<MsgService> msgServiceProvider,
      Provider<AuthsService> authsServiceProvider) {
    this.msgServiceProvider = msgServiceProvider;
    this.authsServiceProvider = authsServiceProvider;
  }

  @Override
  public AuthsDataSource get() {
    // Both providers are queried on each call, so each call yields a new data source and no
    // instance is kept here.
    return newInstance(msgServiceProvider.get(), authsServiceProvider.get());
  }

  public static AuthsDataSource_Factory create(Provider<MsgService> msgServiceProvider,
      Provider<AuthsService> authsServiceProvider) {
    return new AuthsDataSource_Factory(msgServiceProvider, authsServiceProvider);
  }

  public static AuthsDataSource newInstance(MsgService msgService, AuthsService authsService) {
    return new AuthsDataSource(msgService, authsService);
  }
}
