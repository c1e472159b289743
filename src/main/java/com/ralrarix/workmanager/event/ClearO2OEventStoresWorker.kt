/*
 * Clears the downloaded O2O event store when WorkManager runs this job; the store is injected and
 * the context and parameters come from the worker factory.
 */
package com.ralrarix.workmanager.event

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.ralrarix.datastore.O2OEventDataStore
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

class ClearO2OEventStoresWorker @AssistedInject constructor(
    @Assisted context: Context,
    @Assisted params: WorkerParameters,
    private val o2oEventDataStore: O2OEventDataStore
) : CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        o2oEventDataStore.clearDownloadedStore()
        // Success is returned without checking the outcome of the clear.
        return Result.success()
    }
}
