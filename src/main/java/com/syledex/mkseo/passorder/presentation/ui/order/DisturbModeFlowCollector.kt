/*
 * Maps each do-not-disturb setting to true only when its mode flag is on and the view model's use
 * case says the current time is in the disturb window. Because && short-circuits, the use case is
 * never called when the flag is off.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.user.ResponseDisturbData
import kotlinx.coroutines.flow.FlowCollector

internal class DisturbModeFlowCollector(
    private val collector: FlowCollector<Boolean>,
    private val model: PayViewModel,
) : FlowCollector<ResponseDisturbData> {
    override suspend fun emit(value: ResponseDisturbData) {
        collector.emit(
            run time@{
                return@time (value.disturbMode && model.checkNowIsDisturbTimeUseCase.invoke(
                    value
                ))
            }
        )
    }
}
