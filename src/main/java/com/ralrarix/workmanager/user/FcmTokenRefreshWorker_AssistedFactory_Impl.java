/*
 * Implements the worker's assisted factory by forwarding each create call to an
 * FcmTokenRefreshWorker_Factory, which supplies both repositories next to the runtime Context and
 * WorkerParameters. Both static methods wrap one new implementation in an InstanceFactory, so
 * every get on the returned provider yields that same instance.
 */
package com.ralrarix.workmanager.user;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class FcmTokenRefreshWorker_AssistedFactory_Impl implements FcmTokenRefreshWorker_AssistedFactory {
  private final FcmTokenRefreshWorker_Factory delegateFactory;

  FcmTokenRefreshWorker_AssistedFactory_Impl(FcmTokenRefreshWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public FcmTokenRefreshWorker create(Context context, WorkerParameters params) {
    // Builds a new worker on every call; nothing is cached here.
    return delegateFactory.get(context, params);
  }

  public static Provider<FcmTokenRefreshWorker_AssistedFactory> create(
      FcmTokenRefreshWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FcmTokenRefreshWorker_AssistedFactory_Impl(delegateFactory));
  }

  public static dagger.internal.Provider<FcmTokenRefreshWorker_AssistedFactory> createFactoryProvider(
      FcmTokenRefreshWorker_Factory delegateFactory) {
    return InstanceFactory.create(new FcmTokenRefreshWorker_AssistedFactory_Impl(delegateFactory));
  }
}
