/*
 * Answers two date questions for stores and orders from the device clock and the default time
 * zone. The store check returns true as soon as one of three tests hits, in this order: a regular
 * day off for today's weekday and week of month, a temporary day-off range covering today's MM/dd,
 * or a matching schedule entry whose hours contain the current time. The order check compares now
 * with the start of the day 29 days after the order was created. Both formatters are shared fields
 * of this object.
 */
package com.syledex.mkseo.passorder.domain.util

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.store.EnumStoreDayOffStatus
import com.ralrarix.domain.model.order.Order
import com.ralrarix.domain.serialized.store.StoreDayOff
import com.ralrarix.domain.serialized.store.StoreSchedules
import com.ralrarix.domain.util.getDayOfWeek
import com.ralrarix.domain.util.parseDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

object DateCalculator {

    /**
     * Parses temporary day-off dates written as English weekday, day, month name, year, time and
     * zone.
     */
    private val inFormatter = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss z", Locale.ENGLISH)
    /**
     * Month/day keys without a year, so temporary days off and today are compared by MM/dd only.
     */
    private val outFormatter = SimpleDateFormat("MM/dd", Locale.KOREA)

    @JvmStatic
    fun checkIsOutOfTimeUnopenedStore(
        storeSchedule: List<StoreSchedules>?,
        storeDayOff: List<StoreDayOff>?,
        isHoliday: Boolean = false
    ): Boolean {
        // Weeks start on Monday and the first week needs four days; these settings decide
        // WEEK_OF_MONTH below.
        val today = GregorianCalendar().apply {
            firstDayOfWeek = Calendar.MONDAY
            minimalDaysInFirstWeek = 4
        }
        val currentDate = outFormatter.format(today.time) ?: ""

        val currentWeek = today[Calendar.DAY_OF_WEEK]
        val currentMonth = today[Calendar.WEEK_OF_MONTH]

        if (!storeDayOff.isNullOrEmpty()) {
            // A regular day off matches when its week is -1 or equals today's week of month, and
            // its day text equals today's weekday text.
            storeDayOff.filter { it.status == EnumStoreDayOffStatus.REGULAR.status && (it.week == -1 || it.week == currentMonth) && it.getDayToString() == currentWeek.getDayOfWeek() }
                .let {
                    if (it.isNotEmpty()) {
                        Dlog.i("정기 휴일에 포함되어 있는 날짜입니다.")
                        return true
                    }
                }

            val result = mutableListOf<String>()
            storeDayOff.filter { it.status == EnumStoreDayOffStatus.TEMP.status }.forEach {

                // A ParseException, e.g. from a missing date parsed as an empty string, skips only
                // that entry.
                runCatching {
                    val startDate = inFormatter.parse(it.tempStartDate ?: "") ?: Date()
                    val endDate = inFormatter.parse(it.tempEndDate ?: "") ?: Date()

                    val start = GregorianCalendar()
                    start.time = startDate
                    val last = GregorianCalendar()
                    last.time = endDate

                    // Same month and day collapses to one key, whatever the times.
                    if (start[Calendar.MONTH] == last[Calendar.MONTH] && start[Calendar.DAY_OF_MONTH] == last[Calendar.DAY_OF_MONTH]) {
                        result.add(outFormatter.format(start.time) ?: "")
                    } else {
                        // Whole days between the two instants, rounded down; e.g. 10:00 on one day
                        // to 09:00 three days later gives 2, so keys for the start day and the
                        // next two days are added. A negative value adds nothing.
                        val difference = ((last.timeInMillis - start.timeInMillis) / (24 * 60 * 60 * 1000)).toInt()

                        if (difference >= 0) {
                            for (i in 0..difference) {
                                // Moves the start calendar forward in place, one day per key after
                                // the first.
                                if (i != 0) start.add(Calendar.DAY_OF_MONTH, 1)
                                result.add(outFormatter.format(start.time) ?: "")
                            }
                        }
                    }
                }
            }
            Dlog.i("임시 휴일 : $result")

            if (result.isNotEmpty()) {
                for (v in result) {
                    if (v == currentDate) return true
                }
            }
        }

        if (!storeSchedule.isNullOrEmpty()) {
            val isHolidayList = storeSchedule.map { it.getDayToString() }.contains("공휴일")
            // The '공휴일' row is used only when isHoliday is set and such a row exists; otherwise
            // the rows for today's weekday are used.
            var data = storeSchedule.filter { if (isHoliday && isHolidayList) it.getDayToString() == "공휴일" else it.getDayToString() == currentWeek.getDayOfWeek() }
            data.forEach {

                val sTime = it.startTime.split(":");
                val fTime = it.endTime.split(":");

                // Today at the given hour and minute; seconds and milliseconds keep the current
                // values.
                val startTime = GregorianCalendar().apply {
                    set(Calendar.HOUR_OF_DAY, sTime[0].toInt())
                    set(Calendar.MINUTE, sTime[1].toInt())
                }
                val endTime = GregorianCalendar().apply {
                    // An end hour of 0 makes the end exactly one day from now; any other end not
                    // after the start rolls to the next day, e.g. 22:00 to 02:00.
                    if (fTime[0].toInt() == 0) {
                        add(Calendar.DAY_OF_MONTH, 1)
                    } else {
                        set(Calendar.HOUR_OF_DAY, fTime[0].toInt())
                        set(Calendar.MINUTE, fTime[1].toInt())
                        if (!after(startTime)) add(Calendar.DAY_OF_MONTH, 1)
                    }
                }
                // Both comparisons are strict, so the exact start instant does not count as
                // inside.
                if (startTime.before(today) && endTime.after(today)) {
                    return true
                }
            }
        }
        return false
    }


    @JvmStatic
    fun checkIfPresentableTimePassed(order: Order?): Boolean {
        // Returns false when the order, its created date or the parse result is null.
        order?.created_date?.parseDate()?.let {
            val orderCreatedDate = Calendar.getInstance()
            orderCreatedDate.timeInMillis = it.time
            // Moves to day 29 after creation, then truncates to 00:00:00.001 of that day.
            orderCreatedDate.add(Calendar.DAY_OF_MONTH, 29)

            orderCreatedDate[Calendar.HOUR_OF_DAY] = 0
            orderCreatedDate[Calendar.MINUTE] = 0
            orderCreatedDate[Calendar.SECOND] = 0
            orderCreatedDate[Calendar.MILLISECOND] = 1

            val current = GregorianCalendar()

            orderCreatedDate[Calendar.HOUR_OF_DAY] = 0
            orderCreatedDate[Calendar.MINUTE] = 0
            orderCreatedDate[Calendar.SECOND] = 0
            orderCreatedDate[Calendar.MILLISECOND] = 1

            // E.g. an order created on the 1st of a 31-day month gives true until 00:00:00.001 on
            // the 30th.
            return current.time < orderCreatedDate.time

        } ?: return false
    }
}
