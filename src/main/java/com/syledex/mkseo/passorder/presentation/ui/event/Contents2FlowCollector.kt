/*
 * Ignores the popup type and emits one fixed second content line downstream for each upstream
 * value.
 */
package com.syledex.mkseo.passorder.presentation.ui.event

import com.ralrarix.domain.enumset.event.EnumShareEventPopup
import kotlinx.coroutines.flow.FlowCollector

internal class Contents2FlowCollector(
    private val unsafeFlow: FlowCollector<String>
) : FlowCollector<EnumShareEventPopup> {
    override suspend fun emit(value: EnumShareEventPopup) {
        unsafeFlow.emit("친구가 패스오더로 커피를 즐기면")
    }
}
