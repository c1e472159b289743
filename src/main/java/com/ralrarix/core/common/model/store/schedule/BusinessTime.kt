package com.ralrarix.core.common.model.store.schedule

/**
 * 영업 시간
 *
 * @param startTime 시작시간
 * @param endTime 종료시간
 * @param isNextDay 다음날로 종료시간 설정 여부
 * @see TimeUnit
 */
data class BusinessTime(
    val startTime: TimeUnit,
    val endTime: TimeUnit,
    val isNextDay: Boolean = false,
) : Comparable<BusinessTime> {
    val isStartOnMidNight: Boolean = startTime.isMidNight
    val isEndOnMidNight: Boolean = endTime.isMidNight

    /**
     * The midnight check comes first, so an end of 00:00 prints as 24:00, even on next-day slots.
     */
    override fun toString(): String =
        "$startTime - ${if (isEndOnMidNight) "24:00" else if (isNextDay) "(익일) $endTime" else endTime}"

    /**
     * A next-day slot compares greater than a same-day slot. Otherwise only startTime counts, so slots with
     * equal starts are one TreeSet entry.
     */
    override fun compareTo(other: BusinessTime): Int =
        if (isNextDay != other.isNextDay) {
            if (isNextDay) 1 else -1
        } else {
            startTime.compareTo(other.startTime)
        }
}
