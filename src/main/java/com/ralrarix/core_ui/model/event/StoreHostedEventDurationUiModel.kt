/*
 * Combines an event's date range with an optional daily time window and derives display flags from
 * them.
 */
package com.ralrarix.core_ui.model.event

import com.ralrarix.core.common.model.store.schedule.TimeUnit

import java.time.LocalDate
import java.time.LocalDateTime

data class StoreHostedEventDurationUiModel(
    val date: StoreHostedEventDate,
    val time: StoreHostedEventTime?
) {

    val isEveryDay = date.isEveryDay

    val isAllDay = time == null

    /**
     * These flags are computed once at construction, so isPastTime and isLastDay reflect the
     * moment the model was built.
     */
    val isPastTime = time?.isPast ?: false

    val isLastDay = (date.end?.toLocalDate() == LocalDate.now())

    /**
     * True only when now lies in the date range and, if a window exists, the current hour and
     * minute lie in it; any exception gives false.
     */
    fun isInProgressTime() = try {
        val now = LocalDateTime.now()

        val nowTime = LocalDateTime.now().run {
            TimeUnit(hour, minute)
        }

        date.contains(now) && (time?.contains(nowTime) ?: true)
    } catch (e: Exception) {
        false
    }


    override fun toString(): String {
        return "StoreHostedEventDurationUiModel(date=$date, time=$time)"
    }
}
