package com.ralrarix.data

import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import androidx.lifecycle.LiveData
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * LiveData set from the view model's threads, as on the app's main thread: the view model's LiveData is written
 * where its coroutines run, at once (as androidx's InstantTaskExecutorRule does). Undone by [resetLiveDataThreads].
 */
fun setLiveDataOnCallingThread() {
    ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
        override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
        override fun postToMainThread(runnable: Runnable) = runnable.run()
        override fun isMainThread() = true
    })
}

fun resetLiveDataThreads() {
    ArchTaskExecutor.getInstance().setDelegate(null)
}

/** Runs the main looper (the view models' Main) until the value holds; fails after 20 s. */
fun <T> LiveData<T>.await(holds: (T?) -> Boolean): T? {
    val deadline = System.currentTimeMillis() + 20_000
    while (!holds(value)) {
        assertTrue("timed out", System.currentTimeMillis() < deadline)
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    return value
}
