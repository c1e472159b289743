/*
 * Fetches the record matching the view model's current order-together id, which may be null, and
 * unwraps it with getOrNull.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import com.ralrarix.domain.model.together.order.OrderTogetherModel

/**
 * 현재 주문의 OrderTogether 데이터를 동기 조회한다.
 */
internal suspend fun PayResultActivity.fetchOrderTogether(): OrderTogetherModel? {
    val orderTogetherId = viewModel.orderTogether.value?.id
    return viewModel.getOrderTogetherSync(orderTogetherId).getOrNull()
}
