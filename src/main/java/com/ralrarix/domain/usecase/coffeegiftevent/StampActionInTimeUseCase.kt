/*
 * Drops timestamps older than the limit, appends the current time, and returns the same list it
 * was given, now changed.
 */
package com.ralrarix.domain.usecase.coffeegiftevent

import javax.inject.Inject

class StampActionInTimeUseCase @Inject constructor() {
    operator fun invoke(actionTimeStamp: MutableList<Long>, timeLimitMillis: Long): MutableList<Long> {
        val currentTimeStamp = System.currentTimeMillis()
        // The check is strictly greater: with a limit of 1000 at time 5000, 4000 stays and 3999 is
        // removed.
        actionTimeStamp.removeAll { currentTimeStamp - it > timeLimitMillis }
        actionTimeStamp.add(currentTimeStamp)
        return actionTimeStamp
    }
}
