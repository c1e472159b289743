/*
 * Background job that reads the notice node from Firebase Realtime Database once. If the notice
 * targets Android users, it posts the notice as sticky emergency dialog data on EventBus. doWork
 * suspends until the read completes and asks for a retry when the read fails. Otherwise it passes
 * the snapshot to sendEventBus, which reads the top-level text and image fields and the nested
 * button fields.
 */
package com.ralrarix.workmanager.emergency

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.database.GenericTypeIndicator
import com.ralrarix.core.common.eventbus.EmergencyDialogData
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import kotlin.coroutines.resume

class EmergencyCheckWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    /**
     * Value looked for in the notice's target list. For example, targets [1, 2] post the dialog,
     * while [2] or a missing list posts nothing.
     */
    private val androidUserOrdinal = 1

    override suspend fun doWork(): Result {
        // get() is asynchronous, so the worker waits for the snapshot. A failed read asks
        // WorkManager to retry.
        val dataSnapshot = suspendCancellableCoroutine<DataSnapshot?> { continuation ->
            FirebaseDatabase.getInstance()
                .reference
                .child("notice")
                .get()
                .addOnCompleteListener { task ->
                    continuation.resume(if (task.isSuccessful) task.result else null)
                }
        } ?: return Result.retry()
        sendEventBus(dataSnapshot)
        return Result.success()
    }

    private fun sendEventBus(dataSnapshot: DataSnapshot) {
        // A parse error from any getValue is dropped, so a malformed notice posts nothing, yet
        // doWork still returns success.
        runCatching {
            val buttonDataSnapshot = dataSnapshot.child("button")
            if (dataSnapshot.child("target")
                    .getValue(object : GenericTypeIndicator<List<Int>>() {})
                    .orEmpty()
                    .contains(androidUserOrdinal)
            ) {
                // Posting it sticky keeps the latest dialog data in EventBus, so a subscriber that
                // registers later still receives it. Missing text fields become empty strings and
                // a missing is_enabled becomes false.
                EventBus.getDefault().postSticky(
                    EmergencyDialogData(
                        title = dataSnapshot.child("title")
                            .getValue(object : GenericTypeIndicator<String>() {}).orEmpty(),
                        contents = dataSnapshot.child("contents")
                            .getValue(object : GenericTypeIndicator<String>() {}).orEmpty(),
                        imageUrl = dataSnapshot.child("image_url")
                            .getValue(object : GenericTypeIndicator<String>() {}).orEmpty(),
                        buttonEnabled = buttonDataSnapshot.child("is_enabled")
                            .getValue(object : GenericTypeIndicator<Boolean>() {}) ?: false,
                        buttonText = buttonDataSnapshot.child("title")
                            .getValue(object : GenericTypeIndicator<String>() {}).orEmpty(),
                        url = buttonDataSnapshot.child("url")
                            .getValue(object : GenericTypeIndicator<String>() {}).orEmpty(),
                    )
                )
            }
        }
    }
}
