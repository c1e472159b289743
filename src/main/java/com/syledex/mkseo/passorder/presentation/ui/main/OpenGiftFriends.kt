package com.syledex.mkseo.passorder.presentation.ui.main

import com.ralrarix.domain.model.order.Order

/**
 * 친구에게 선물하기 화면 열기
 *
 * @param order : 선택한 주문
 */
suspend fun OrderHistoryFragmentKt.openGiftFriends(order: Order) {
    (activity as? MainActivityKt)?.let { activity ->
        activity.openGiftFriendsActivity(order)
    }
}
