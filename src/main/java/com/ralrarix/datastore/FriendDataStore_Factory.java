/*
 * Dagger factory for FriendDataStore: create wraps a Context provider, get reads it, and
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
public final class FriendDataStore_Factory implements Factory<FriendDataStore> {
  private final Provider<Context> contextProvider;

  public FriendDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FriendDataStore get() {
    // Each call builds a new store, and the provider is queried for a Context every time, not once
    // when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static FriendDataStore_Factory create(Provider<Context> contextProvider) {
    return new FriendDataStore_Factory(contextProvider);
  }

  public static FriendDataStore newInstance(Context context) {
    return new FriendDataStore(context);
  }
}
