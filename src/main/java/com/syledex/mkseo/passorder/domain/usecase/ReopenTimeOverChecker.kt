/*
 * Tells whether the date of the first stored reopen entry lies at least one whole day in the past.
 * An empty list or an unparsable date yields false.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.room.RoomReopen
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.GregorianCalendar

internal class ReopenTimeOverChecker(
    private val reopenStores: List<RoomReopen>
) {
    operator fun invoke(): Boolean {
        val today = GregorianCalendar().time
        var isOver = false
        try {
            if (reopenStores.isNotEmpty()) {
                val reopenDate = reopenStores[0].date
                val format = SimpleDateFormat("yyyy-MM-dd")
                val parse = format.parse(reopenDate)
                if (parse != null) {
                    val diff = today.time - parse.time
                    // Dividing by the milliseconds in a day truncates, so 23 hours after that
                    // date's local midnight gives 0 and false, while 25 hours gives 1 and true.
                    // Future dates give negative days.
                    val diffDays = (diff / (24 * 60 * 60 * 1000)).toInt()
                    Dlog.i("두 날짜의 차이 : $diffDays")
                    isOver = diffDays >= 1
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }

        return isOver
    }
}
