/*
 * Puts the reminder worker's assisted factory into a multibound map keyed by the worker's fully
 * qualified class name string.
 */
package com.ralrarix.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface KarrotReminderWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("com.ralrarix.workmanager.KarrotReminderWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(KarrotReminderWorker_AssistedFactory factory);
}
