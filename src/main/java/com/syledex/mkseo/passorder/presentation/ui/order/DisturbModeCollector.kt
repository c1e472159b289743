/*
 * Collects a ResponseDisturbData flow by writing each emitted value into PayViewModel's
 * _disturbMode, so only the latest value is kept.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.user.ResponseDisturbData
import kotlinx.coroutines.flow.FlowCollector

// 방해 금지 시간 저장
class DisturbModeCollector(private val viewModel: PayViewModel) :
    FlowCollector<ResponseDisturbData> {
    override suspend fun emit(value: ResponseDisturbData) {
        viewModel._disturbMode.value = value
    }
}
