/*
 * Implements the worker's assisted factory by forwarding each create call to a
 * ClearO2OEventStoresWorker_Factory, which adds the data store dependency to the Context and
 * WorkerParameters supplied at run time. The two static methods have the same body: each wraps one
 * new implementation in an InstanceFactory, so every get on the returned provider hands back that
 * same instance.
 */
package com.ralrarix.workmanager.event;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClearO2OEventStoresWorker_AssistedFactory_Impl implements ClearO2OEventStoresWorker_AssistedFactory {
  private final ClearO2OEventStoresWorker_Factory delegateFactory;

  ClearO2OEventStoresWorker_AssistedFactory_Impl(ClearO2OEventStoresWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClearO2OEventStoresWorker create(Context context, WorkerParameters params) {
    // Builds a new worker on every call; this class caches nothing.
    return delegateFactory.get(context, params);
  }

  public static Provider<ClearO2OEventStoresWorker_AssistedFactory> create(
      ClearO2OEventStoresWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearO2OEventStoresWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<ClearO2OEventStoresWorker_AssistedFactory> createFactoryProvider(
      ClearO2OEventStoresWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearO2OEventStoresWorker_AssistedFactory_Impl(delegateFactory));
  }
}
