/*
 * Holds one serialized store schedule entry, a day code with start and end time strings, and
 * formats it for display. Missing JSON keys decode to empty strings or day 0, and the class
 * implements java.io.Serializable so Java serialization can carry it.
 */
package com.ralrarix.domain.serialized.store

import com.ralrarix.core.common.model.store.schedule.EnumStoreScheduleDay
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class StoreSchedules(
    @SerialName("identifier")
    val identifier: String = "",
    @SerialName("day_of_week")
    val day: Int = 0,
    @SerialName("start_time")
    val startTime: String = "",
    @SerialName("end_time")
    val endTime: String = "",
) : java.io.Serializable {
    // -1 marks a public holiday
    fun getDayToString(): String {
        // The day code is matched against enum ordinals, so results follow the declaration order
        // of EnumStoreScheduleDay: day 2 yields the label of whichever constant has ordinal 2.
        when(day) {
            EnumStoreScheduleDay.MON.ordinal -> {
                return "월"
            }
            EnumStoreScheduleDay.TUE.ordinal -> {
                return "화"
            }
            EnumStoreScheduleDay.WED.ordinal -> {
                return "수"
            }
            EnumStoreScheduleDay.THU.ordinal -> {
                return "목"
            }
            EnumStoreScheduleDay.FRI.ordinal -> {
                return "금"
            }
            EnumStoreScheduleDay.SAT.ordinal -> {
                return "토"
            }
            EnumStoreScheduleDay.SUN.ordinal -> {
                return "일"
            }
            -1 -> {
                return "공휴일"
            }
        }
        // Any code matching no branch, such as 9 or -2, gives an empty string instead of an error.
        return ""
    }
    fun getBusinessTime(): String {
        // Times are joined as stored, so "09:00" and "18:00" give "09:00~18:00", and empty
        // defaults give "~".
        return "$startTime~$endTime"
    }
}
