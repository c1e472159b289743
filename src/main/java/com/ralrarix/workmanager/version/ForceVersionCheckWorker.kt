/*
 * Reads the compatible Android user version from Firebase Realtime Database in a WorkManager job
 * and, when it is newer than the app's fixed version, posts a sticky ForceUpdateCheckData(true) on
 * EventBus. doWork suspends until the database read completes, passes the version string to
 * checkForceVersion, and posts only when the server version is ahead. Because the post is sticky,
 * subscribers that register after the worker has finished still receive it.
 */
package com.ralrarix.workmanager.version

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.ralrarix.core.common.eventbus.ForceUpdateCheckData
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume

class ForceVersionCheckWorker(context: Context, params: WorkerParameters): CoroutineWorker(context, params) {

    override suspend fun doWork(): Result {
        // The read is asynchronous, so the worker waits for the snapshot. A failed read asks
        // WorkManager to retry.
        val dataSnapshot = suspendCancellableCoroutine<DataSnapshot?> { continuation ->
            FirebaseDatabase.getInstance()
                .reference
                .child("versions")
                .child("android")
                .child("user")
                .get()
                .addOnCompleteListener { task ->
                    continuation.resume(if (task.isSuccessful) task.result else null)
                }
        } ?: return Result.retry()
        // If the compatible_version node is missing, the value is null and no event is posted.
        val serverVersion = dataSnapshot
            .child("compatible_version")
            .getValue(object : GenericTypeIndicator<String>() {})

        if (serverVersion != null && checkForceVersion(serverVersion)) {
            EventBus.getDefault().postSticky(ForceUpdateCheckData(true))
        }
        // Success is returned whether or not an event was posted, so an up-to-date version is not
        // retried.
        return Result.success()
    }

    /**
     * Compares part by part against 2.92.1, e.g. "2.93.0" gives true at 93 > 92, and "2.92" gives
     * false because a missing part counts as 0.
     */
    private fun checkForceVersion(serverVersion: String): Boolean {
        val currentVersionSplit = "2.92.1".split(".")
        val targetVersionSplit = serverVersion.split(".")

        if (targetVersionSplit.isEmpty()) {
            return false
        }

        for (i in 0 until maxOf(currentVersionSplit.size, targetVersionSplit.size)) {
            // Missing parts become 0. For example, "3" against "2.92.1" compares 3 with 2 and
            // returns true on the first part.
            val currentVersionSplitElement = currentVersionSplit.getOrNull(i)?.toInt() ?: 0
            val targetVersionSplitElement = targetVersionSplit.getOrNull(i)?.toInt() ?: 0

            if (targetVersionSplitElement > currentVersionSplitElement) {
                return true
            } else if (targetVersionSplitElement < currentVersionSplitElement) {
                return false
            }
        }
        // Reached only when every part is equal, so an equal version never forces an update.
        return false
    }

}
