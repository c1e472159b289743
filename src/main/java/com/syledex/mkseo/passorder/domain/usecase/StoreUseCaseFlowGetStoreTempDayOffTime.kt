/*
 * Builds a cold flow that emits MM/dd strings for upcoming temporary day-offs. It keeps
 * TEMP-status entries whose start or end lies 0 to 31 whole days from now. It then expands each
 * kept range one day at a time and emits only days not before now. A null makeDate result falls
 * back to the current time. Errors in one entry are swallowed, except CancellationException, which
 * is rethrown so the collector can stop.
 */
package com.syledex.mkseo.passorder.domain.usecase

import com.ralrarix.core.common.util.Dlog
import com.ralrarix.domain.enumset.store.EnumStoreDayOffStatus
import com.ralrarix.domain.serialized.store.StoreDayOff
import java.text.SimpleDateFormat
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.flow

internal fun StoreUseCase.flowGetStoreTempDayOffTime(storeDayOff: List<StoreDayOff>) = flow {
    val sd = SimpleDateFormat("MM/dd", Locale.KOREA)

    // Set when collection starts, so every difference in one run is measured from the same moment.
    val currentCalendar = GregorianCalendar()

    storeDayOff
            .filter { day ->
                runCatching {
                    // 임시 휴무
                    if (day.status == EnumStoreDayOffStatus.TEMP.status) {
                        val cal = makeDate(day.tempStartDate ?: "") ?: Date()

                        val calEnd = makeDate(day.tempEndDate ?: "") ?: Date()

                        // 1개월 에 대한 기준 잡아서
                        val startDiffInMonth = (GregorianCalendar().apply {
                            // Long division truncates toward zero. A start 36 hours ahead gives 1.
                            // A start 12 hours past gives 0 and still qualifies.
                            time = cal
                        }.timeInMillis - currentCalendar.timeInMillis) / (1000 * 60 * 60 * 24)
                        val endDiffInMonth = (GregorianCalendar().apply {
                            time = calEnd
                        }.timeInMillis - currentCalendar.timeInMillis) / (1000 * 60 * 60 * 24)
                        (startDiffInMonth in 0L..31L) || (endDiffInMonth in 0L..31L)
                    } else {
                        false
                    }
                }.getOrDefault(false)
            }
            .forEach {
                runCatching {
                    val startDate = makeDate(it.tempStartDate ?: "") ?: Date()
                    val endDate = makeDate(it.tempEndDate ?: "") ?: Date()

                    // 날짜 구해서 등록
                    val sCal = GregorianCalendar().apply {
                        time = startDate
                    }
                    val eCal = GregorianCalendar().apply {
                        time = endDate
                    }

                    // 같은 날이면
                    if (sCal.get(GregorianCalendar.MONTH) == eCal.get(GregorianCalendar.MONTH)
                            && sCal.get(GregorianCalendar.DAY_OF_MONTH) == eCal.get(GregorianCalendar.DAY_OF_MONTH)) {
                        // Dates with the same month and day emit one string, since the year is not
                        // compared.
                        emit(sd.format(sCal.time))
                    } else {
                        // Whole days from start to end. For example, 3/1 09:00 to 3/3 09:00 gives
                        // 2, so positions 0 to 2 emit three days. A negative count, meaning the
                        // end is before the start, skips the entry.
                        val dateCount =
                                (((eCal.timeInMillis - sCal.timeInMillis) / (1000 * 60 * 60 * 24)).toInt())
                        if (dateCount < 0) return@forEach

                        (0..dateCount).forEach { position ->
                            if (position != 0) {
                                // Position 0 keeps the start date itself. Each later position
                                // advances one day.
                                sCal.add(GregorianCalendar.DATE, 1)
                            }
                            val diff = (sCal.timeInMillis - currentCalendar.timeInMillis) / (1000 * 60 * 60 * 24)
                            // Truncation also lets a day up to just under 24 hours in the past
                            // give 0, so it is still emitted.
                            if (diff >= 0) {
                                // 오늘 이후 날짜만
                                val m = sCal.get(GregorianCalendar.MONTH) + 1
                                val d = sCal.get(GregorianCalendar.DATE)
                                Dlog.i("연속된 날짜 : ${m}월 ${d}일")
                                emit(sd.format(sCal.time))
                            }
                        }

                    }
                }.onFailure { if (it is CancellationException) throw it }
            }
}
