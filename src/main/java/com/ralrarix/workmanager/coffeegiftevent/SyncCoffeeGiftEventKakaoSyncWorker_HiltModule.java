/*
 * Maps the sync worker's fully qualified class name to its assisted factory in a multibound map;
 * the key must match that class name.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface SyncCoffeeGiftEventKakaoSyncWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralrarix.workmanager.coffeegiftevent.SyncCoffeeGiftEventKakaoSyncWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      SyncCoffeeGiftEventKakaoSyncWorker_AssistedFactory factory);
}
