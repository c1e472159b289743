/*
 * Dagger factory for StoreSearchDataStore: create wraps a Context provider, get reads that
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
public final class StoreSearchDataStore_Factory implements Factory<StoreSearchDataStore> {
  private final Provider<Context> contextProvider;

  public StoreSearchDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreSearchDataStore get() {
    // Every call constructs a fresh store, and the provider is asked for a Context on each call
    // rather than once at creation.
    return newInstance(contextProvider.get());
  }

  public static StoreSearchDataStore_Factory create(Provider<Context> contextProvider) {
    return new StoreSearchDataStore_Factory(contextProvider);
  }

  public static StoreSearchDataStore newInstance(Context context) {
    return new StoreSearchDataStore(context);
  }
}
