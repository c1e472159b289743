/*
 * Emits the same fixed first content line for every popup type, so each upstream value yields one
 * identical string downstream.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import kotlinx.coroutines.flow.FlowCollector

internal class Contents1FlowCollector(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<EnumShareEventPopup> {
    override suspend fun emit(value: EnumShareEventPopup) {
        unsafeFlow.emit("친구에게 [커피 4잔 할인쿠폰] 선물하고")
    }
}
