/*
 * Renders the sticky payment header in a full-width box, centered on a dark grey rounded
 * background whose corner radius comes from state, and gives it a scroll offset it reads lazily.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.togetherorder.main.component.header.OrderTogetherMainPaymentHeader

@Composable
fun LazyItemScope.StickyOrderTogetherHeader(
    orderTogether: State<OrderTogetherUiModel>,
    cornerRadius: State<Dp>,
    totalScrolled: MutableState<Float>,
) {
    Box(modifier = Modifier.fillMaxWidth()) {
        // Modifier order matters here. The outer padding insets the grey background from the box
        // edges, and the last vertical padding sits inside the grey fill.
        OrderTogetherMainPaymentHeader(
            isHost = orderTogether.value.isHost,
            hostName = orderTogether.value.hostName,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = 16.dp)
                .padding(top = 16.dp, bottom = 8.dp)
                .background(grey800, RoundedCornerShape(cornerRadius.value))
                .padding(vertical = 12.dp),
            scrollOffset = remember { { totalScrolled.value } }
        )
    }
}
