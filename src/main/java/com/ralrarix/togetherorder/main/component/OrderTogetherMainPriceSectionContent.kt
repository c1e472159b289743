/*
 * Draws the price section of a lazy list as one item: a large divider on top, then the price
 * container below it. The price container reads the current order from the held State.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.togetherorder.main.component.footer.OrderTogetherMainPriceContainer

internal class OrderTogetherMainPriceSectionContent(
    private val orderTogether: State<OrderTogetherUiModel>,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
    ) {
        PassorderDivider(
            modifier = Modifier.padding(top = 19.dp),
            dividerSize = DividerSize.LARGE,
        )
        // Reading orderTogether.value during composition subscribes this item to the State, so the
        // price container recomposes when the order model changes.
        OrderTogetherMainPriceContainer(
            modifier = Modifier.padding(bottom = 75.dp),
            orderTogether = orderTogether.value,
        )
    }
}
