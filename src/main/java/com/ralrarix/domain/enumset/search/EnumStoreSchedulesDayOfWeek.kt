/*
 * Schedule weekdays coded Monday 1 to Sunday 7, HOLIDAY -1, one above EnumStoreDayOffDayOfWeek's
 * code for each weekday.
 */
package com.ralrarix.domain.enumset.search

// 영업시간 day_of_week
enum class EnumStoreSchedulesDayOfWeek(val value: Int) {
    HOLIDAY(-1), MONDAY(1), TUESDAY(2), WEDNESDAY(3), THURSDAY(4), FRIDAY(5), SATURDAY(6), SUNDAY(7);

    companion object{
        fun from(name: String?): EnumStoreSchedulesDayOfWeek?{
            return entries.firstOrNull { it.name == name }
        }
    }
}
