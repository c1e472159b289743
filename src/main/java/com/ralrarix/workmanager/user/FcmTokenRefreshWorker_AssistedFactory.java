/*
 * Declares the assisted factory type that builds FcmTokenRefreshWorker from a Context and
 * WorkerParameters.
 */
package com.ralrarix.workmanager.user;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FcmTokenRefreshWorker_AssistedFactory extends WorkerAssistedFactory<FcmTokenRefreshWorker> {
}
