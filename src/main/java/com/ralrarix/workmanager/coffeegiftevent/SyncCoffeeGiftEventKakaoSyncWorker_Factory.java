/*
 * Builds the sync worker from runtime Context and WorkerParameters plus two injected dependencies,
 * a CoffeeGiftEventRepository and a SharedPrefRepository, each taken from its own provider. get
 * resolves both providers and forwards to newInstance, while create only stores the providers for
 * later.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import android.content.Context;

import androidx.work.WorkerParameters;

import com.ralrarix.domain.repository.SharedPrefRepository;
import com.ralrarix.domain.repository.coffeegiftevent.CoffeeGiftEventRepository;

import javax.inject.Provider;

public final class SyncCoffeeGiftEventKakaoSyncWorker_Factory {
  private final Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider;

  /**
   * Kept separate from the event repository provider; both are resolved on every get call.
   */
  private final Provider<SharedPrefRepository> sharedPrefRepositoryProvider;

  public SyncCoffeeGiftEventKakaoSyncWorker_Factory(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    this.coffeeGiftEventRepositoryProvider = coffeeGiftEventRepositoryProvider;
    this.sharedPrefRepositoryProvider = sharedPrefRepositoryProvider;
  }

  public SyncCoffeeGiftEventKakaoSyncWorker get(Context appContext, WorkerParameters workerParams) {
    // Both providers are queried again on each call, and each call builds a new worker.
    return newInstance(appContext, workerParams, coffeeGiftEventRepositoryProvider.get(), sharedPrefRepositoryProvider.get());
  }

  public static SyncCoffeeGiftEventKakaoSyncWorker_Factory create(
      Provider<CoffeeGiftEventRepository> coffeeGiftEventRepositoryProvider,
      Provider<SharedPrefRepository> sharedPrefRepositoryProvider) {
    return new SyncCoffeeGiftEventKakaoSyncWorker_Factory(coffeeGiftEventRepositoryProvider, sharedPrefRepositoryProvider);
  }

  /**
   * Arguments go to the constructor in a fixed order: context, parameters, event repository,
   * shared preference repository.
   */
  public static SyncCoffeeGiftEventKakaoSyncWorker newInstance(Context appContext,
      WorkerParameters workerParams, CoffeeGiftEventRepository coffeeGiftEventRepository,
      SharedPrefRepository sharedPrefRepository) {
    return new SyncCoffeeGiftEventKakaoSyncWorker(appContext, workerParams, coffeeGiftEventRepository, sharedPrefRepository);
  }
}
