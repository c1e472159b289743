/*
 * Turns serialized schedules into domain business hours: entries are grouped by day code, each
 * code is resolved to an EnumStoreScheduleDay, and each entry's time strings become a
 * BusinessTime.
 */
@file:JvmName("StoreSchedulesKt")

package com.ralrarix.domain.serialized.store

import com.ralrarix.core.common.model.store.schedule.BusinessHour
import com.ralrarix.core.common.model.store.schedule.BusinessTime
import com.ralrarix.core.common.model.store.schedule.EnumStoreScheduleDay
import com.ralrarix.core.common.model.store.schedule.TimeUnit
import java.util.TreeSet

fun List<com.ralrarix.domain.serialized.store.StoreSchedules>.toBusinessHourWithDayOfWeek() =
    groupBy { it.day }.map {
        // If two codes resolve to the same day, toMap keeps only the later group.
        val scheduleDay = EnumStoreScheduleDay.getScheduleDayByCode(it.key)
        scheduleDay to
            BusinessHour(
                day = scheduleDay,
                hours = TreeSet(it.value.map { it.toBusinessTime() }),
            )
    }.toMap()

fun com.ralrarix.domain.serialized.store.StoreSchedules.toBusinessTime() =
    BusinessTime(
        startTime = TimeUnit.toTimeUnitFromTimeString(startTime),
        endTime = TimeUnit.toTimeUnitFromTimeString(endTime),
    )
