/*
 * Creates SetCoffeeGiftPart3DeploymentWeekWorker instances, joining the Context and
 * WorkerParameters that arrive at run time with a CoffeeGiftEventRepository obtained through an
 * injected provider.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository;

import javax.inject.Provider;

public final class SetCoffeeGiftPart3DeploymentWeekWorker_Factory {
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public SetCoffeeGiftPart3DeploymentWeekWorker_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  public SetCoffeeGiftPart3DeploymentWeekWorker get(Context appContext,
      WorkerParameters workerParams) {
    // Resolves the repository per call and returns a new worker each time via newInstance.
    return newInstance(appContext, workerParams, coffeeGiftEventRepositoryProvider.get());
  }

  /**
   * Static entry point that only stores the provider; nothing is resolved until get runs.
   */
  public static SetCoffeeGiftPart3DeploymentWeekWorker_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new SetCoffeeGiftPart3DeploymentWeekWorker_Factory(coffeeGiftEventRepositoryProvider);
  }

  /**
   * Direct constructor call for when the repository is already in hand.
   */
  public static SetCoffeeGiftPart3DeploymentWeekWorker newInstance(Context appContext,
      WorkerParameters workerParams, CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new SetCoffeeGiftPart3DeploymentWeekWorker(appContext, workerParams, coffeeGiftEventRepository);
  }
}
