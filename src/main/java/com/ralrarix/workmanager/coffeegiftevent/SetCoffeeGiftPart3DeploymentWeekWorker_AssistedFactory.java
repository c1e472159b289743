/*
 * Declares the assisted factory type for SetCoffeeGiftPart3DeploymentWeekWorker, created from a
 * context and worker parameters.
 */
package com.ralrarix.workmanager.coffeegiftevent;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface SetCoffeeGiftPart3DeploymentWeekWorker_AssistedFactory extends WorkerAssistedFactory<SetCoffeeGiftPart3DeploymentWeekWorker> {
}
