/*
 * Draws a large tertiary ghost info icon in a row. A tap logs the touch to analytics and to the
 * user-action recorder, then emits the intent that opens the order-together landing page.
 */
package com.ralrarix.togetherorder.main.component

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState

@Composable
fun RowScope.OrderTogetherInfoButton(
    orderTogether: State<OrderTogetherUiModel>,
    intent: ActionIntentState<OrderTogetherMainIntent>,
) {
    GhostIconButton(
        icon = R.drawable.ic_info_outlined_large,
        ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
        ghostIconBtnSize = GhostIconBtnSize.LARGE,
        onClick = remember(orderTogether, intent) {
            {
                sendGAEvent("인포 터치")
                // The page label follows isHost at the moment of the tap: the host page label when
                // true, the member page label otherwise.
                UserActionUtil.recordAction(UserActionRecordType.TOUCH, "인포 터치", currentPage = if(orderTogether.value.isHost) "같이주문 호스트" else "같이주문 멤버")
                intent.emit(OrderTogetherMainIntent.MoveToOrderTogetherLandingPage)
            }
        }
    )
}
