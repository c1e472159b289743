/*
 * Maps each popup type to a two-line title, split by the newline in each string, and emits it
 * downstream.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import kotlinx.coroutines.flow.FlowCollector

internal class TitleFlowCollector(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<EnumShareEventPopup> {

    override suspend fun emit(value: EnumShareEventPopup) {
        val title = when(value) {
            EnumShareEventPopup.ORDER_100_ONE_HUNDRED_WON_MENU,
            EnumShareEventPopup.ORDER_BRAND100_MENU -> {
                "100원 커피 소문내고\n내일 커피도 할인 받아요!"
            }
            else -> {
                // Reached only by types other than the two 100-won menu ones; USED_O2O_COUPON,
                // both NOT_ORDER_100_MENU types and ORDER_STORE100_PRICE_DISCOUNT share one title,
                // and everything else, NOTHING included, gets the default.
                when(value) {
                    EnumShareEventPopup.USED_O2O_COUPON,
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER1,
                    EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_USED_AT_ORDER1,
                    EnumShareEventPopup.ORDER_STORE100_PRICE_DISCOUNT -> "친구에게 무료로 커피 쏘고\n쿠폰 받아가세요!"
                    else -> "친구에게 100원 커피\n소문내보세요!"
                }
            }
        }
        unsafeFlow.emit(title)
    }
}
