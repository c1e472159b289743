/*
 * Builds ClearO2OEventStoresWorker instances by pairing the Context and WorkerParameters supplied
 * at run time with an O2OEventDataStore taken from the held provider. get passes all three to
 * newInstance, which calls the worker constructor; create and the constructor only store the
 * provider.
 */
package com.ralrarix.workmanager.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralrarix.datastore.O2OEventDataStore;

import javax.inject.Provider;

public final class ClearO2OEventStoresWorker_Factory {
  private final Provider<O2OEventDataStore> o2oEventDataStoreProvider;

  public ClearO2OEventStoresWorker_Factory(Provider<O2OEventDataStore> o2oEventDataStoreProvider) {
    this.o2oEventDataStoreProvider = o2oEventDataStoreProvider;
  }

  public ClearO2OEventStoresWorker get(Context appContext, WorkerParameters params) {
    // The provider is queried on each call, so whether workers share one data store depends on how
    // O2OEventDataStore is bound.
    return newInstance(appContext, params, o2oEventDataStoreProvider.get());
  }

  public static ClearO2OEventStoresWorker_Factory create(
      Provider<O2OEventDataStore> o2oEventDataStoreProvider) {
    return new ClearO2OEventStoresWorker_Factory(o2oEventDataStoreProvider);
  }

  public static ClearO2OEventStoresWorker newInstance(Context appContext, WorkerParameters params,
      O2OEventDataStore o2oEventDataStore) {
    return new ClearO2OEventStoresWorker(appContext, params, o2oEventDataStore);
  }
}
