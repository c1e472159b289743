/*
 * Carries one store day-off rule decoded from JSON and renders its numeric week and weekday codes
 * as Korean display labels.
 */
package com.ralrarix.domain.serialized.store

import com.ralrarix.core.common.model.store.schedule.EnumStoreScheduleDay
import com.ralrarix.domain.enumset.store.EnumStoreWeek
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so decoding tolerates missing keys.
 */
@Serializable
data class StoreDayOff(
    val identifier: String = "",
    val status: Int = 0,
    @SerialName("day_of_week")
    val day: Int? = null,
    val week: Int? = null,
    @SerialName("temp_start_date")
    val tempStartDate: String? = null,
    @SerialName("temp_end_date")
    val tempEndDate: String? = null
) : java.io.Serializable {
    fun getWeekToString(): String {
        // Matches week against EnumStoreWeek ordinals, so reordering that enum changes labels;
        // null or unmatched codes such as 7 give an empty string.
        return when (week) {
            // -1 stands for every week
            -1 -> "매주"
            EnumStoreWeek.FIRST.ordinal -> "첫째주"
            EnumStoreWeek.SECONDS.ordinal -> "둘째주"
            EnumStoreWeek.THIRD.ordinal -> "셋째주"
            EnumStoreWeek.FOURTH.ordinal -> "넷째주"
            EnumStoreWeek.FIFTH.ordinal -> "다섯째주"
            else -> ""
        }
    }

    fun getDayToString(): String {
        // Uses the same ordinal matching against EnumStoreScheduleDay; a null day also yields an
        // empty string.
        return when (day) {
            EnumStoreScheduleDay.MON.ordinal -> "월"
            EnumStoreScheduleDay.TUE.ordinal -> "화"
            EnumStoreScheduleDay.WED.ordinal -> "수"
            EnumStoreScheduleDay.THU.ordinal -> "목"
            EnumStoreScheduleDay.FRI.ordinal -> "금"
            EnumStoreScheduleDay.SAT.ordinal -> "토"
            EnumStoreScheduleDay.SUN.ordinal -> "일"
            else -> ""
        }
    }
}
