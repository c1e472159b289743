/*
 * Represents a session that has a random UUID identifier and a fixed start time, plus a timestamp
 * that updateTimeStamp resets to the current time on each interaction.
 */
package com.ralrarix.feature.useraction.session

import java.util.GregorianCalendar
import java.util.UUID

data class Session(
    val identifier: String,
    val startDate: GregorianCalendar,
) {
    /**
     * Session이 시작하고 상호작용을 한 시간.
     */
    var timeStamp: GregorianCalendar = GregorianCalendar()
        private set

    fun updateTimeStamp() {
        timeStamp = GregorianCalendar()
    }

    companion object {
        fun create() = Session(
            identifier = UUID.randomUUID().toString(),
            startDate = GregorianCalendar()
        )
    }
}
