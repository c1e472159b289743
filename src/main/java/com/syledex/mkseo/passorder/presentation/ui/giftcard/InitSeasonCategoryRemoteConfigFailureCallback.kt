/*
 * Resumes the failure continuation with null when invoked and ignores the throwable itself. The
 * shared flag lets only the first invocation resume, and errors from resuming are recorded to
 * Crashlytics.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

class InitSeasonCategoryRemoteConfigFailureCallback(
    private val isCompleted: AtomicBoolean,
    private val cont: CancellableContinuation<Any?>
): Function1<Throwable, Unit> {
    override fun invoke(throwable: Throwable) {
        if (isCompleted.compareAndSet(false, true)) {
            try {
                cont.resumeWith(Result.success(null))
            } catch (e: Exception) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }
    }
}
