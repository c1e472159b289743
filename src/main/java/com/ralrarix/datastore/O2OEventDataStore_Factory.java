/*
 * Dagger factory for O2OEventDataStore: create wraps a Context provider, get reads it, and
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
public final class O2OEventDataStore_Factory implements Factory<O2OEventDataStore> {
  private final Provider<Context> contextProvider;

  public O2OEventDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public O2OEventDataStore get() {
    // Each call builds a new store, and the provider is queried for a Context every time, not once
    // when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static O2OEventDataStore_Factory create(Provider<Context> contextProvider) {
    return new O2OEventDataStore_Factory(contextProvider);
  }

  public static O2OEventDataStore newInstance(Context context) {
    return new O2OEventDataStore(context);
  }
}
