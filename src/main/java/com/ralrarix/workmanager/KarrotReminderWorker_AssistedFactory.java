/*
 * Marks the reminder worker's assisted factory type for Dagger to implement.
 */
package com.ralrarix.workmanager;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface KarrotReminderWorker_AssistedFactory extends WorkerAssistedFactory<KarrotReminderWorker> {
}
