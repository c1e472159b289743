/*
 * Adds the worker's assisted factory to a string-keyed multibound map of WorkerAssistedFactory
 * values, keyed by the worker's fully qualified class name.
 */
package com.ralrarix.workmanager.event;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface ClearO2OEventStoresWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralrarix.workmanager.event.ClearO2OEventStoresWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      ClearO2OEventStoresWorker_AssistedFactory factory);
}
