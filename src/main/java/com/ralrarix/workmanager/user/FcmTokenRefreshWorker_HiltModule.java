/*
 * Adds the worker's assisted factory to a string-keyed multibound map of WorkerAssistedFactory
 * values, using the worker's fully qualified class name.
 */
package com.ralrarix.workmanager.user;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FcmTokenRefreshWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralrarix.workmanager.user.FcmTokenRefreshWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      FcmTokenRefreshWorker_AssistedFactory factory);
}
