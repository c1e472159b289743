/*
 * Dagger factory for CoffeeGiftEventDataStore: create wraps a Context provider, get reads that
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
public final class CoffeeGiftEventDataStore_Factory implements Factory<CoffeeGiftEventDataStore> {
  private final Provider<Context> contextProvider;

  public CoffeeGiftEventDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CoffeeGiftEventDataStore get() {
    // Every call constructs a fresh store, and the provider is asked for a Context on each call
    // rather than once at creation.
    return newInstance(contextProvider.get());
  }

  public static CoffeeGiftEventDataStore_Factory create(Provider<Context> contextProvider) {
    return new CoffeeGiftEventDataStore_Factory(contextProvider);
  }

  public static CoffeeGiftEventDataStore newInstance(Context context) {
    return new CoffeeGiftEventDataStore(context);
  }
}
