/*
 * Builds ClearCoffeeGiftEventLocalDataWorker instances from the Context and WorkerParameters given
 * at run time plus a CoffeeGiftEventRepository resolved from an injected provider.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository;

import javax.inject.Provider;

public final class ClearCoffeeGiftEventLocalDataWorker_Factory {
 private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  public ClearCoffeeGiftEventLocalDataWorker_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
  }

  public ClearCoffeeGiftEventLocalDataWorker get(Context appContext,
      WorkerParameters workerParams) {
    // The repository provider is asked again on every call, so whether workers share one
    // repository depends on that binding's scope.
    return newInstance(appContext, workerParams, coffeeGiftEventRepositoryProvider.get());
  }

  public static ClearCoffeeGiftEventLocalDataWorker_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider) {
    return new ClearCoffeeGiftEventLocalDataWorker_Factory(coffeeGiftEventRepositoryProvider);
  }

  /**
   * Constructs the worker directly, bypassing the provider; argument order must match the worker
   * constructor: context, parameters, repository.
   */
  public static ClearCoffeeGiftEventLocalDataWorker newInstance(Context appContext, WorkerParameters workerParams, CoffeeGiftEventRepository coffeeGiftEventRepository) {
    return new ClearCoffeeGiftEventLocalDataWorker(appContext, workerParams, coffeeGiftEventRepository);
  }
}
