/*
 * Implements the assisted factory for SetCoffeeGiftPart3DeploymentWeekWorker as a thin adapter:
 * create hands its Context and WorkerParameters to the delegate factory, which resolves the
 * repository and builds the worker. The static methods each wrap a fresh implementation in an
 * InstanceFactory, whose get returns that one instance every time.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import android.content.Context;

import androidx.work.WorkerParameters;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class SetCoffeeGiftPart3DeploymentWeekWorker_AssistedFactory_Impl implements SetCoffeeGiftPart3DeploymentWeekWorker_AssistedFactory {
  private final SetCoffeeGiftPart3DeploymentWeekWorker_Factory delegateFactory;

  SetCoffeeGiftPart3DeploymentWeekWorker_AssistedFactory_Impl(
      SetCoffeeGiftPart3DeploymentWeekWorker_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SetCoffeeGiftPart3DeploymentWeekWorker create(Context appContext,
      WorkerParameters workerParams) {
    return delegateFactory.get(appContext, workerParams);
  }

  public static Provider<SetCoffeeGiftPart3DeploymentWeekWorker_AssistedFactory> create(
      SetCoffeeGiftPart3DeploymentWeekWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SetCoffeeGiftPart3DeploymentWeekWorker_AssistedFactory_Impl(delegateFactory));
  }

  
  /**
   * Produces the same kind of provider as create but declares Dagger's internal Provider type as
   * its return.
   */
  public static dagger.internal.Provider<SetCoffeeGiftPart3DeploymentWeekWorker_AssistedFactory> createFactoryProvider(
      SetCoffeeGiftPart3DeploymentWeekWorker_Factory delegateFactory) {
    return InstanceFactory.create(new SetCoffeeGiftPart3DeploymentWeekWorker_AssistedFactory_Impl(delegateFactory));
  }
}
