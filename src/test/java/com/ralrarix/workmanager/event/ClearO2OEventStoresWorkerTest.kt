/*
 * Runs the worker that clears the downloaded O2O event stores against a real data store seeded
 * with two ids. It expects a success result and an empty list afterwards. The worker is built
 * through its assisted factory, whose provider always returns this test's store, so the worker
 * clears the same instance the assertions read.
 */
package com.ralrarix.workmanager.event

import android.app.Application
import android.content.Context
import androidx.work.ListenableWorker
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.testing.TestListenableWorkerBuilder
import com.ralrarix.datastore.O2OEventDataStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ClearO2OEventStoresWorkerTest {
    @Test
    fun workerClearsTheDownloadedStoresAndSucceeds() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = O2OEventDataStore(context)
        store.addDownloadedStore("store-1")
        store.addDownloadedStore("store-2")
        // The flow keeps the ids in the order they were added.
        assertEquals(listOf("store-1", "store-2"), store.downloadedStoresFlow.first())

        val assistedFactory = ClearO2OEventStoresWorker_AssistedFactory_Impl.create(ClearO2OEventStoresWorker_Factory.create { store }).get()
        // The custom WorkerFactory makes the test builder create the worker through the assisted
        // factory, whatever class name it is given.
        val worker = TestListenableWorkerBuilder<ClearO2OEventStoresWorker>(context).setWorkerFactory(object : WorkerFactory() {
            override fun createWorker(appContext: Context, workerClassName: String, workerParameters: WorkerParameters) =
                assistedFactory.create(appContext, workerParameters)
        }).build()

        // startWork returns a future; get() blocks until the worker has finished.
        assertEquals(ListenableWorker.Result.success(), worker.startWork().get())
        assertEquals(emptyList<String>(), store.downloadedStoresFlow.first())
    }
}
