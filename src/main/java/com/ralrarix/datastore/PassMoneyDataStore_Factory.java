/*
 * Dagger factory for PassMoneyDataStore: create wraps a Context provider, get reads it, and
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
public final class PassMoneyDataStore_Factory implements Factory<PassMoneyDataStore> {
  private final Provider<Context> contextProvider;

  public PassMoneyDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PassMoneyDataStore get() {
    // Each call builds a new store, and the provider is queried for a Context every time, not once
    // when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static PassMoneyDataStore_Factory create(Provider<Context> contextProvider) {
    return new PassMoneyDataStore_Factory(contextProvider);
  }

  public static PassMoneyDataStore newInstance(Context context) {
    return new PassMoneyDataStore(context);
  }
}
