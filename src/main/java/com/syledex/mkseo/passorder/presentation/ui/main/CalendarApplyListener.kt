/*
 * Applies a month picked in the year-month sheet: stores it, turns recent mode off, reloads
 * orders, calls fullScroll and logs an event.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.core_ui.bottomsheet.datepicker.YearMonthSelectBottomSheet
import com.ralrarix.core_ui.util.sendGAEvent
import java.util.GregorianCalendar

internal class CalendarApplyListener(
    private val fragment: OrderHistoryFragmentKt
) : YearMonthSelectBottomSheet.OnClickListener {
    override fun onApplyClick(calendar: GregorianCalendar) {
        fragment.viewModel.orderHistoryCalendar = calendar
        fragment.viewModel.updateIsRecentModeAndPeriodText(false)
        // Order matters here: the calendar and mode are set before the reload is requested.
        fragment.viewModel.callOrders(true)
        fragment.fullScroll()

        sendGAEvent("touch_order_history_set_period_btn", "period")
    }
}
