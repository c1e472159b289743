/*
 * Day-off weekdays coded Monday 0 to Sunday 6, HOLIDAY -1; from matches by name, not code.
 */
package com.ralrarix.domain.enumset.search

// 일반 휴무 day_of_week
enum class EnumStoreDayOffDayOfWeek(val value:Int) {
    HOLIDAY(-1), MONDAY(0), TUESDAY(1), WEDNESDAY(2), THURSDAY(3), FRIDAY(4), SATURDAY(5), SUNDAY(6);

    companion object{
        fun from(name: String?): EnumStoreDayOffDayOfWeek?{
            return entries.firstOrNull { it.name == name }
        }
    }
}
