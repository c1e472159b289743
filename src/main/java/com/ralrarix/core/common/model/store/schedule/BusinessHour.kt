package com.ralrarix.core.common.model.store.schedule

import java.util.TreeSet

/**
 * 1. 요일별 영업시간
 * @param day 요일
 * @param hours [BusinessTime]의 [TreeSet]
 *   - [TreeSet]로 정렬된 시간 저장 ex. [00:00 - 09:00] [12:00 - 22:00] [13:00 - 18:00]
 * @see EnumStoreScheduleDay
 */
data class BusinessHour(
    val day: EnumStoreScheduleDay,
    val hours: TreeSet<BusinessTime>,
) {
    /**
     * 2-1-1. 다음날 업무로 보정
     */
    fun addNextDayHour(hour: BusinessTime) {
        // last() throws on an empty set. The caller checks isEndOnMidNight first, which needs a
        // last element.
        val lastHour = hours.last()
        hours.remove(lastHour)
        // Keeps this day's start and takes the next day's end, e.g. 03:00-24:00 plus 00:00-02:00
        // gives 03:00-(익일) 02:00.
        hours.add(BusinessTime(lastHour.startTime, hour.endTime, true))
    }

    /**
     * 2-1-2. 첫번째 업무시간 분리
     */
    fun getAndRemoveFirstBusinessTime(): BusinessTime? {
        // first() throws on an empty set, so null is never returned.
        val firstHour = hours.first()
        hours.remove(firstHour)
        return firstHour
    }

    fun isStartOnMidNight(): Boolean = hours.firstOrNull()?.isStartOnMidNight ?: false

    fun isEndOnMidNight(): Boolean = hours.lastOrNull()?.isEndOnMidNight ?: false

    fun isAllDayBusinessHour(): Boolean =
        hours.size == 1 && isStartOnMidNight() && isEndOnMidNight()
}
