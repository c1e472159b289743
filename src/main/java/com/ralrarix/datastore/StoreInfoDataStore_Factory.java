/*
 * Dagger factory for StoreInfoDataStore: create wraps a Context provider, get reads it, and
 * newInstance hands the Context to the store's constructor.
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
public final class StoreInfoDataStore_Factory implements Factory<StoreInfoDataStore> {
  private final Provider<Context> contextProvider;

  public StoreInfoDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public StoreInfoDataStore get() {
    // Each call builds a new store, and the provider is queried for a Context every time, not once
    // when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static StoreInfoDataStore_Factory create(Provider<Context> contextProvider) {
    return new StoreInfoDataStore_Factory(contextProvider);
  }

  public static StoreInfoDataStore newInstance(Context context) {
    return new StoreInfoDataStore(context);
  }
}
