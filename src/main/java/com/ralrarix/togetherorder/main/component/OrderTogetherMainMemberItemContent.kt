/*
 * Draws one member row of a lazy list: the index picks an entry from items, and that entry is
 * shown with the current order state as a member menu item. The list and the held State are
 * captured at construction.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherMemberUiModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.togetherorder.main.component.menu.OrderTogetherMemberMenuItem

internal class OrderTogetherMainMemberItemContent(
    private val items: List<Any?>,
    private val orderTogether: State<OrderTogetherUiModel>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The cast throws ClassCastException if the entry at this index is not a member model, and
        // an index outside items throws.
        val item = items[index] as OrderTogetherMemberUiModel

        OrderTogetherMemberMenuItem(
            orderTogether = orderTogether.value,
            member = item,
        )
    }
}
