/*
 * Handles the server reply to a direct order accept by showing a toast and refreshing the order
 * card at the given identifier and position.
 */
package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.common.MsgResp
import com.ralrarix.domain.util.getEmojiByUnicode

import kotlinx.coroutines.flow.FlowCollector

class DirectAcceptResultCollector(
    private val viewModel: MainViewModel,
    private val orderIdentifier: String,
    private val position: Int
) : FlowCollector<MsgResp> {
    override suspend fun emit(value: MsgResp) {
        // Only this exact message string counts as success; any other reply changes nothing.
        if (value.msg == "Update Success") {
            // 1. 수령완료로 변경되었다는 토스트 메시지 보내기.
            viewModel.baseToastMsg.postValue("수령완료로 변경되었어요 ${getEmojiByUnicode(0x1F44F)}")
            // 2. 주문 카드 update시키기.
            viewModel.updateOrderCard(orderIdentifier, position)
        }
    }
}
