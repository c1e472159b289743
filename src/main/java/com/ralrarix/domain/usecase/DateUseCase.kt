/*
 * Stores and reads an epoch-millisecond timestamp in SharedPrefRepository that decides when the
 * gift point page may show again. It also checks whether the current time falls inside a
 * do-not-disturb window given as hour-minute strings.
 */
package com.ralrarix.domain.usecase

import com.ralrarix.domain.repository.SharedPrefRepository
import com.ralrarix.domain.util.hourMinutesToLocalTime
import java.time.LocalTime
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import javax.inject.Inject

class DateUseCase @Inject constructor(private val sharedRepo: SharedPrefRepository) {

    /**
     * A stored 0 is the epoch, which is before now, so the page shows.
     */
    fun isShowGiftPointPage(): Boolean {
        val giftPointPageShowDate = Date(sharedRepo.giftPointPageShowDate)
        val nowDate = GregorianCalendar().time

        return giftPointPageShowDate.before(nowDate)
    }


    /**
     * Passing true stores now plus seven days, hiding the page for a week, while false stores 0 so
     * the page shows at once.
     */
    fun setGiftPointPageShowOneWeek(disable: Boolean) {
        sharedRepo.giftPointPageShowDate =
            if (disable) {
                val pageShowEndCalendar = GregorianCalendar()
                pageShowEndCalendar.add(Calendar.DATE, 7)
                pageShowEndCalendar.time.time
            } else 0
    }

    /**
     * Returns null when either string fails to parse, otherwise whether now lies in the window
     * with both ends included.
     */
    fun isInDisturbMode(startTime: String, endTime: String): Boolean? {

        val startLocalTime = startTime.hourMinutesToLocalTime()
        val endLocalTime = endTime.hourMinutesToLocalTime()
        val currentNowTime = LocalTime.now()

        return if (startLocalTime != null && endLocalTime != null) {
            // When start is after end, as in 22:00 to 06:00, the else branch counts 23:00 and
            // 05:00 as inside and 12:00 as outside.
            if (startLocalTime <= endLocalTime) {
                currentNowTime >= startLocalTime && currentNowTime <= endLocalTime
            } else {
                // Range wraps past midnight
                !(startLocalTime > currentNowTime && currentNowTime > endLocalTime)
            }
        } else {
            null
        }
    }
}
