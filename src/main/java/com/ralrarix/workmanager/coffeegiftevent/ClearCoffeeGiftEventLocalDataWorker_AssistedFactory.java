/*
 * Declares the assisted factory type for ClearCoffeeGiftEventLocalDataWorker, whose create takes a
 * context and worker parameters.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ClearCoffeeGiftEventLocalDataWorker_AssistedFactory extends WorkerAssistedFactory<ClearCoffeeGiftEventLocalDataWorker> {
}
