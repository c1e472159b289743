package com.ralrarix.core_ui.model.event

import com.ralrarix.core.common.model.store.schedule.TimeUnit
import java.time.LocalDateTime

data class StoreHostedEventTime(
    val start: TimeUnit,
    val end: TimeUnit,
) {
    val isPast: Boolean
        get() {
            val now = LocalDateTime.now()
            // Only hour and minute are compared, so the date is ignored: an end of 21:00 counts as
            // past at 21:30 on any day.
            return end < TimeUnit(now.hour, now.minute)
        }

    // The start hour and end hour are checked by minute; any hour strictly between them is inside.
    operator fun contains(time: TimeUnit): Boolean {
        val (hour, minute) = time
        return when (hour) {
            start.hour -> minute >= start.minute && (hour != end.hour || minute <= end.minute)
            end.hour -> minute <= end.minute
            else -> start.hour + 1 <= hour && hour < end.hour
        }
    }
}
