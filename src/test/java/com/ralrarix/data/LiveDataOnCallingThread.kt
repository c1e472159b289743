package com.ralrarix.data

import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor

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
