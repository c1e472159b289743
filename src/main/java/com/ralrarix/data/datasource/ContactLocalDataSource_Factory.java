/*
 * Supplies ContactLocalDataSource objects built from a Context taken from its provider.
 */
package com.ralrarix.data.datasource;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactLocalDataSource_Factory implements Factory<ContactLocalDataSource> {
  private final Provider<Context> contextProvider;

  public ContactLocalDataSource_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ContactLocalDataSource get() {
    // The Context is read from the provider each time get runs, and a new data source is built
    // each time; nothing is cached in the factory.
    return newInstance(contextProvider.get());
  }

  public static ContactLocalDataSource_Factory create(Provider<Context> contextProvider) {
    return new ContactLocalDataSource_Factory(contextProvider);
  }

  public static ContactLocalDataSource newInstance(Context context) {
    return new ContactLocalDataSource(context);
  }
}
