/*
 * Implements the reminder worker's assisted factory by forwarding the runtime Context and
 * WorkerParameters to a single delegate factory, which adds the injected navigator. Both static
 * methods wrap one new implementation in an InstanceFactory, so every get on the returned provider
 * yields that same object.
 */
package com.ralrarix.workmanager;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class KarrotReminderWorker_AssistedFactory_Impl implements KarrotReminderWorker_AssistedFactory {
  private final KarrotReminderWorker_Factory delegateFactory;

  KarrotReminderWorker_AssistedFactory_Impl(KarrotReminderWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public KarrotReminderWorker create(Context appContext, WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<KarrotReminderWorker_AssistedFactory> create(
      KarrotReminderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KarrotReminderWorker_AssistedFactory_Impl(delegateFactory));
  }

  
  /**
   * Same as create but typed as Dagger's internal Provider.
   */
  public static dagger.internal.Provider<KarrotReminderWorker_AssistedFactory> createFactoryProvider(
      KarrotReminderWorker_Factory delegateFactory) {
    return InstanceFactory.create(new KarrotReminderWorker_AssistedFactory_Impl(delegateFactory));
  }
}
