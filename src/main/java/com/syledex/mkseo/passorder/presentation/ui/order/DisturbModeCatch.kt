package com.syledex.mkseo.passorder.presentation.ui.order

import com.ralrarix.domain.serialized.user.ResponseDisturbData
import kotlinx.coroutines.flow.FlowCollector

/**
 * 방해금지모드 실패시 처리 방법
 * */
suspend fun disturbModeCatch(collector: FlowCollector<ResponseDisturbData>, e: Throwable) {
}
