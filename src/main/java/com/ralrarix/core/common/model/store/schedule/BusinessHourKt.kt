/*
 * Groups per-day hours for display. integrate joins days whose ordered slot lists are equal and
 * skips excluded or empty days, while toSingleIntegratedBusinessHour wraps one day on its own.
 */
@file:JvmName("BusinessHourKt")

package com.ralrarix.core.common.model.store.schedule

fun BusinessHourByDayOfWeek.integrate(exceptDayOfWeek: Set<EnumStoreScheduleDay> = setOf(
    EnumStoreScheduleDay.PUBLIC_HOLIDAY)): List<IntegratedBusinessHour> = businessHoursByDayOfWeek
    .filter { (dayOfWeek, businessHour) ->
        dayOfWeek !in exceptDayOfWeek && businessHour.hours.isNotEmpty()
    }
    .values
    .groupBy { it.hours.toList() } // 영업시간이 같은 요일들만 그룹화
    .map {
        // Groups, and the days inside each group, keep the map's iteration order.
        IntegratedBusinessHour(
            days = it.value.map { bh -> bh.day },
            hours = it.key
        )
    }

fun BusinessHour.toSingleIntegratedBusinessHour(): IntegratedBusinessHour =
    IntegratedBusinessHour.generate(listOf(this.day), this.hours)
