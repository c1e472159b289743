/*
 * Dagger factory for MileageDataStore: create wraps a Context provider, get reads it, and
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
public final class MileageDataStore_Factory implements Factory<MileageDataStore> {
  private final Provider<Context> contextProvider;

  public MileageDataStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MileageDataStore get() {
    // Each call builds a new store, and the provider is queried for a Context every time, not once
    // when the factory is made.
    return newInstance(contextProvider.get());
  }

  public static MileageDataStore_Factory create(Provider<Context> contextProvider) {
    return new MileageDataStore_Factory(contextProvider);
  }

  public static MileageDataStore newInstance(Context context) {
    return new MileageDataStore(context);
  }
}
