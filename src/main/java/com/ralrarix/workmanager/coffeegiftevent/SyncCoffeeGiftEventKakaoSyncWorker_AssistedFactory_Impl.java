/*
 * Implements the sync worker's assisted factory by forwarding the Context and WorkerParameters
 * from create to a delegate factory, which injects both repositories. Each static method wraps a
 * newly made implementation in an InstanceFactory, so the returned provider yields one shared
 * implementation rather than a new one per get.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SyncCoffeeGiftEventKakaoSyncWorker_AssistedFactory_Impl implements SyncCoffeeGiftEventKakaoSyncWorker_AssistedFactory {
  private final SyncCoffeeGiftEventKakaoSyncWorker_Factory delegateFactory;

  SyncCoffeeGiftEventKakaoSyncWorker_AssistedFactory_Impl(
      SyncCoffeeGiftEventKakaoSyncWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SyncCoffeeGiftEventKakaoSyncWorker create(Context appContext,
      WorkerParameters workerParams) {
    // Passes arguments unchanged; dependency lookup happens inside the delegate.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<SyncCoffeeGiftEventKakaoSyncWorker_AssistedFactory> create(
      SyncCoffeeGiftEventKakaoSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncCoffeeGiftEventKakaoSyncWorker_AssistedFactory_Impl(delegateFactory));
  }

  
  /**
   * Same as create except for the declared provider type.
   */
  public static dagger.internal.Provider<SyncCoffeeGiftEventKakaoSyncWorker_AssistedFactory> createFactoryProvider(
      SyncCoffeeGiftEventKakaoSyncWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SyncCoffeeGiftEventKakaoSyncWorker_AssistedFactory_Impl(delegateFactory));
  }
}
