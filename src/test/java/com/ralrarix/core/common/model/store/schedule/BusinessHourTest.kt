/*
 * Checks how AdjustedBusinessHour reshapes a week of hours. A span ending at midnight is joined
 * with the next day's span starting at midnight and shown as one overnight span on the earlier
 * day. A 00:00–00:00 span stands for the whole day. integrate groups days that have equal hours.
 * It also checks how TimeUnit parses time strings and offsets.
 */
package com.ralrarix.core.common.model.store.schedule

import java.util.TreeSet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class BusinessHourTest {
    /**
     * Minutes default to 0, so t(18) is 18:00.
     */
    private fun t(h: Int, m: Int = 0) = TimeUnit(h, m)
    /**
     * The TreeSet orders the times by BusinessTime's own ordering, whatever order they are passed
     * in.
     */
    private fun hour(day: EnumStoreScheduleDay, vararg times: BusinessTime) = BusinessHour(day, TreeSet(times.toList()))

    @Test
    fun overnightHoursMoveToThePreviousDayAndEqualDaysAreGrouped() {
        // Trace: MON 18:00–00:00 takes TUE 00:00–02:00 and becomes MON 18:00 to 02:00 the next
        // day. TUE's 18:00–00:00 likewise takes WED's 00:00–02:00, which leaves WED with no hours.
        val adjusted = AdjustedBusinessHour(
            mapOf(
                EnumStoreScheduleDay.MON to hour(EnumStoreScheduleDay.MON, BusinessTime(t(18), t(0))),
                EnumStoreScheduleDay.TUE to hour(EnumStoreScheduleDay.TUE, BusinessTime(t(0), t(2)), BusinessTime(t(18), t(0))),
                EnumStoreScheduleDay.WED to hour(EnumStoreScheduleDay.WED, BusinessTime(t(0), t(2))),
                EnumStoreScheduleDay.SUN to hour(EnumStoreScheduleDay.SUN),
                EnumStoreScheduleDay.PUBLIC_HOLIDAY to hour(EnumStoreScheduleDay.PUBLIC_HOLIDAY, BusinessTime(t(10), t(20))),
            )
        )
        assertEquals("[18:00 - (익일) 02:00]", adjusted.businessHoursByDayOfWeek.getValue(EnumStoreScheduleDay.MON).hours.toString())
        assertEquals("[18:00 - (익일) 02:00]", adjusted.businessHoursByDayOfWeek.getValue(EnumStoreScheduleDay.TUE).hours.toString())
        assertEquals(0, adjusted.businessHoursByDayOfWeek.getValue(EnumStoreScheduleDay.WED).hours.size)

        // Wednesday is left empty, Sunday is empty and the public holiday is excluded by default.
        val integrated = adjusted.integrate()
        // Only MON and TUE remain, and their hours are equal, so they form one group.
        assertEquals(1, integrated.size)
        assertEquals(listOf(EnumStoreScheduleDay.MON, EnumStoreScheduleDay.TUE), integrated[0].days)
    }

    @Test
    fun allDayHoursStayWhole() {
        val adjusted = AdjustedBusinessHour(
            mapOf(
                EnumStoreScheduleDay.MON to hour(EnumStoreScheduleDay.MON, BusinessTime(t(0), t(0))),
                EnumStoreScheduleDay.TUE to hour(EnumStoreScheduleDay.TUE, BusinessTime(t(0), t(0))),
            )
        )
        // Both days are all-day, yet each keeps 00:00–24:00 on its own and nothing moves between
        // them.
        assertEquals("[00:00 - 24:00]", adjusted.businessHoursByDayOfWeek.getValue(EnumStoreScheduleDay.TUE).hours.toString())
    }

    @Test
    fun anAllDaySundayTakesMondaysEarlyHoursAndSaturdayKeepsItsOwn() {
        val adjusted = AdjustedBusinessHour(
            mapOf(
                EnumStoreScheduleDay.MON to hour(EnumStoreScheduleDay.MON, BusinessTime(t(0), t(2)), BusinessTime(t(10), t(0))),
                EnumStoreScheduleDay.SAT to hour(EnumStoreScheduleDay.SAT, BusinessTime(t(10), t(0))),
                EnumStoreScheduleDay.SUN to hour(EnumStoreScheduleDay.SUN, BusinessTime(t(0), t(0))),
            )
        )
        // SAT ends at midnight, but SUN's hours start with an all-day span, so SAT keeps
        // 10:00–24:00 and takes nothing from SUN.
        assertEquals("[10:00 - 24:00]", adjusted.businessHoursByDayOfWeek.getValue(EnumStoreScheduleDay.SAT).hours.toString())
        // SUN's all-day span takes MON's 00:00–02:00 and ends at 02:00 the next day.
        assertEquals("[00:00 - (익일) 02:00]", adjusted.businessHoursByDayOfWeek.getValue(EnumStoreScheduleDay.SUN).hours.toString())
    }

    @Test
    fun timeStringsParseOrFailWithOneError() {
        // Hours and minutes are kept from 09:30:00. The offset 01:00Z comes out as 10:00, nine
        // hours on. Text that is not a time throws IllegalArgumentException.
        assertEquals(t(9, 30), TimeUnit.toTimeUnitFromTimeString("09:30:00"))
        assertEquals(t(10, 0), TimeUnit.toTimeUnitFromTimeOffset("01:00Z"))
        assertThrows(IllegalArgumentException::class.java) { TimeUnit.toTimeUnitFromTimeString("nine") }
    }
}
