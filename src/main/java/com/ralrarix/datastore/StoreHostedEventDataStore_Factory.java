/*
 * Dagger factory for StoreHostedEventDataStore: create wraps a Context provider, get reads that
 * provider, and newInstance passes the Context to the store's constructor.
 */
package com.ralrarix.datastore;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StoreHostedEventDataStore_Factory implements Factory<StoreHostedEventDataStore> {
  private final Provider<Context> contextProvider;

  public StoreHostedEventDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreHostedEventDataStore get() {
    // Every call constructs a fresh store, and the provider is asked for a Context on each call
    // rather than once at creation.
    return newInstance(contextProvider.get());
  }

  public static StoreHostedEventDataStore_Factory create(Provider<Context> contextProvider) {
    return new StoreHostedEventDataStore_Factory(contextProvider);
  }

  public static StoreHostedEventDataStore newInstance(Context context) {
    return new StoreHostedEventDataStore(context);
  }
}
