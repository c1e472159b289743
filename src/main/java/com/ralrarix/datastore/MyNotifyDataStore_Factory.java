/*
 * Dagger factory for MyNotifyDataStore: create wraps a Context provider, get reads it, and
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
public final class MyNotifyDataStore_Factory implements Factory<MyNotifyDataStore> {
  private final Provider<Context> contextProvider;

  public MyNotifyDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MyNotifyDataStore get() {
    // Each call builds a new store, and the provider is queried for a Context every time, not once
    // when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static MyNotifyDataStore_Factory create(Provider<Context> contextProvider) {
    return new MyNotifyDataStore_Factory(contextProvider);
  }

  public static MyNotifyDataStore newInstance(Context context) {
    return new MyNotifyDataStore(context);
  }
}
