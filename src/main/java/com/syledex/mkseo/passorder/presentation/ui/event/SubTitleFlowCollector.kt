/*
 * Maps each popup type to a subtitle and emits it downstream, one per upstream value.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import kotlinx.coroutines.flow.FlowCollector

internal class SubTitleFlowCollector(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<EnumShareEventPopup> {
    override suspend fun emit(value: EnumShareEventPopup) {
        // USED_O2O_COUPON has its own subtitle, the two NOT_ORDER_100_MENU types and
        // ORDER_STORE100_PRICE_DISCOUNT share one, and every other type gets the default.
        val subTitle = when(value){
            EnumShareEventPopup.USED_O2O_COUPON -> "쿠폰 혜택 좋았다면?"
            EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER1,
            EnumShareEventPopup.NOT_ORDER_100_MENU_COUPON_USED_AT_ORDER1,
            EnumShareEventPopup.ORDER_STORE100_PRICE_DISCOUNT ->
                "커피 쿠폰 도착!"
            else -> "이벤트 혜택 좋았다면?"
        }
        unsafeFlow.emit(subTitle)
    }
}
