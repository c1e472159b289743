/*
 * On any throwable, resumes cont with null at most once per shared flag and discards the error; a
 * resume that throws is recorded to Crashlytics rather than propagated.
 */
package com.syledex.mkseo.passorder.presentation.ui.giftcard

import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CancellableContinuation

class SelectThanksCardRemoteConfigFailureCallback(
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
