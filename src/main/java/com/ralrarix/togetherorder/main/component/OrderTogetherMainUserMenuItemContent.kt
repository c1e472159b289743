/*
 * Draws the current user's own menu row in a lazy list. It passes the current order, its me
 * member, the pay-in-progress flag and the intent holder to the menu item.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.togetherorder.main.component.menu.OrderTogetherUserMenuItem
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState

internal class OrderTogetherMainUserMenuItemContent(
    private val orderTogether: State<OrderTogetherUiModel>,
    private val isInProgressOfPay: State<Boolean>,
    private val intent: ActionIntentState<OrderTogetherMainIntent>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        // Both State values are read during composition, so a change to the order or to the pay
        // flag recomposes this row.
        OrderTogetherUserMenuItem(
            orderTogether = orderTogether.value,
            me = orderTogether.value.me,
            isInProgressOfPay = isInProgressOfPay.value,
            intent = intent,
        )
    }
}
