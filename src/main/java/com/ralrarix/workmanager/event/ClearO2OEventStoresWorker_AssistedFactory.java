/*
 * Declares the assisted factory type that builds ClearO2OEventStoresWorker from a Context and
 * WorkerParameters.
 */
package com.ralrarix.workmanager.event;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface ClearO2OEventStoresWorker_AssistedFactory extends WorkerAssistedFactory<ClearO2OEventStoresWorker> {
}
