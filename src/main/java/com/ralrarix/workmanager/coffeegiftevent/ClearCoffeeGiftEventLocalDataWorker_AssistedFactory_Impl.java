/*
 * Implements the assisted factory for ClearCoffeeGiftEventLocalDataWorker by passing the runtime
 * Context and WorkerParameters straight to a delegate factory, which supplies the repository. Each
 * static method wraps one new implementation in an InstanceFactory, so the provider it returns
 * hands out that same implementation on every get.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class ClearCoffeeGiftEventLocalDataWorker_AssistedFactory_Impl implements ClearCoffeeGiftEventLocalDataWorker_AssistedFactory {
  private final ClearCoffeeGiftEventLocalDataWorker_Factory delegateFactory;

  ClearCoffeeGiftEventLocalDataWorker_AssistedFactory_Impl(
      ClearCoffeeGiftEventLocalDataWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ClearCoffeeGiftEventLocalDataWorker create(Context appContext,
      WorkerParameters workerParams) {
    // Adds no logic of its own; the new worker per call comes from the delegate.
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<ClearCoffeeGiftEventLocalDataWorker_AssistedFactory> create(
      ClearCoffeeGiftEventLocalDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearCoffeeGiftEventLocalDataWorker_AssistedFactory_Impl(delegateFactory));
  }

  
  /**
   * Identical to create apart from its declared provider type.
   */
  public static dagger.internal.Provider<ClearCoffeeGiftEventLocalDataWorker_AssistedFactory> createFactoryProvider(
      ClearCoffeeGiftEventLocalDataWorker_Factory delegateFactory) {
    return InstanceFactory.create(new ClearCoffeeGiftEventLocalDataWorker_AssistedFactory_Impl(delegateFactory));
  }
}
