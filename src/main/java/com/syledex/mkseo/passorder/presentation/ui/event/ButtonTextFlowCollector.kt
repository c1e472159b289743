/*
 * Maps each popup type to a button label and emits it downstream, one label per upstream value.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import kotlinx.coroutines.flow.FlowCollector

internal class ButtonTextFlowCollector(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<EnumShareEventPopup> {

    override suspend fun emit(value: EnumShareEventPopup) {
        // Both 100-won menu order types share one label, ORDER2 coupon-not-used has its own, and
        // every other type, NOTHING included, gets the default.
        val buttonText = when(value) {
            EnumShareEventPopup.ORDER_100_ONE_HUNDRED_WON_MENU,
            EnumShareEventPopup.ORDER_BRAND100_MENU ->
                "바로 친구에게 보내주기"

            EnumShareEventPopup.ORDER_100_MENU_COUPON_NOT_USED_AT_ORDER2 ->
                "공유하고 혜택 받기"
            else ->
                "커피 쏘고 쿠폰 받기"
        }
        unsafeFlow.emit(buttonText)
    }
}
