/*
 * Holds a time of day as an hour and a minute, ordered by hour and then minute, and printed
 * zero-padded with a colon. It parses colon-separated strings, or offset times shifted to UTC+9,
 * and gives the countdown from a moment to this time's next occurrence.
 */
package com.ralrarix.core.common.model.store.schedule

import com.ralrarix.core.common.ext.padStartWithZeros
import java.time.LocalDateTime
import java.time.OffsetTime
import java.time.ZoneOffset

/**
 * 시간 단위
 *
 * @param hour 시
 * @param minute 분
 */
data class TimeUnit(
    val hour: Int,
    val minute: Int,
) : Comparable<TimeUnit> {
    /**
     * BusinessTime uses this both for a 00:00 start and for an end it prints as 24:00.
     */
    val isMidNight = (hour == 0 && minute == 0)

    /**
     * The hour difference decides first, e.g. 09:30 against 10:05 gives -1, and minutes only break
     * ties.
     */
    override fun compareTo(other: TimeUnit): Int = if (hour != other.hour) {
        hour - other.hour
    } else {
        minute - other.minute
    }

    override fun toString(): String = hour.padStartWithZeros() + ":" + minute.padStartWithZeros()

    fun calculateExtraTimeWithSecondText(from: LocalDateTime = LocalDateTime.now()): String {
        // The date comes from from. A time already passed moves to the next day, e.g. from
        // 22:30:15 to 02:00 gives "03:29:45".
        var to = from.withHour(hour).withMinute(minute).withSecond(0).withNano(0)
        if (to.isBefore(from)) {
            to = to.plusDays(1)
        }

        val duration = java.time.Duration.between(from, to)
        val hours = duration.toHours().toInt()
        // The gap is always under one day, so hours stay between 0 and 23.
        val minutes = (duration.toMinutes() % 60).toInt()
        val seconds = (duration.seconds % 60).toInt()

        return listOf(
            hours.padStartWithZeros(),
            minutes.padStartWithZeros(),
            seconds.padStartWithZeros()
        ).joinToString(":")
    }

    companion object {
        fun toTimeUnitFromTimeString(time: String): TimeUnit {
            try {
                // Parts after the second are ignored. Fewer than two parts, or a non-number, end
                // in the catch, and ranges are not checked.
                val (hour, minute) = time.split(":").map { it.toInt() }
                return TimeUnit(hour, minute)
            } catch (e: Exception) {
                throw IllegalArgumentException("잘못된 시간 Format 입니다.")
            }
        }

        fun toTimeUnitFromTimeOffset(time: String?): TimeUnit {
            try {
                // For example, 01:30Z becomes 10:30. A null or unparsable input ends as the same
                // IllegalArgumentException.
                val kst = OffsetTime.parse(time).withOffsetSameInstant(ZoneOffset.ofHours(9))
                val localTime = kst.toLocalTime()
                return TimeUnit(localTime.hour, localTime.minute)
            } catch (e: Exception) {
                throw IllegalArgumentException("잘못된 시간 Format 입니다.")
            }
        }
    }
}
