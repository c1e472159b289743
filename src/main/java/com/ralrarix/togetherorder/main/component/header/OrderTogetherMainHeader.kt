/*
 * Builds the header of the together-order main screen as a single composable. A vertical stack
 * shows a role-dependent title with an exit button, then a store row, the member list and an
 * invite section. The isClosed flag hides the top animation and disables the exit button. The
 * intent channel is used for the exit click and is also handed to the invite section, so user
 * actions from this header reach the caller through that one emitter.
 */
package com.ralrarix.togetherorder.main.component.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.model.order.together.type.OrderTogetherUserType
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherMemberUiModel
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.GhostTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState

@Composable
fun OrderTogetherMainHeader(
    modifier: Modifier = Modifier,
    userType: OrderTogetherUserType,
    storeName: String,
    hostName: String,
    model: OrderTogetherMemberUiModel?,
    isClosed: Boolean,
    isPassOrder: Boolean,
    members: List<OrderTogetherMemberUiModel>,
    intent: ActionIntentState<OrderTogetherMainIntent>,
) {
    Column(modifier = modifier) {
        // The animated banner appears only while the order is open, so a closed order's header
        // begins directly with the title row.
        if (!isClosed) {
            PassorderAsyncImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .height(140.dp),
                urlPath = "group-order/animations/page_top.png",
                contentDescription = "",
                animated = true,
            )
        }
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp, end = 2.dp, bottom = 10.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Because this when is an expression, Kotlin requires it to be exhaustive, so any new
            // OrderTogetherUserType value needs a branch here and in the button label below.
            val title = when (userType) {
                OrderTogetherUserType.HOST -> "내가 만든 같이주문"
                OrderTogetherUserType.MEMBER -> "${hostName}님이 만든 같이주문"
            }
            // The weight makes the title take all width left after the button is measured, which
            // keeps the button pinned to the row's end.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                color = grey800,
                style = body1ExtraBold.toTextStyle(),
            )

            val buttonText = when (userType) {
                OrderTogetherUserType.HOST -> "해산하기"
                OrderTogetherUserType.MEMBER -> "나가기"
            }
            // The click emits ExitOrderTogether carrying the current userType, so one intent
            // serves both the host's disband label and the member's leave label; the button stays
            // disabled once the order is closed.
            GhostTextButton(
                text = buttonText,
                ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                ghostTextBtnSize = GhostTextBtnSize.SMALL,
                isActivated = true,
                isEnabled = !isClosed,
                onClick = {
                    intent.emit(OrderTogetherMainIntent.ExitOrderTogether(userType))
                },
            )
        }
        // spacedBy puts 16dp between the store row, the member container and the invite section,
        // with no gap before the first or after the last.
        Column(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
                bottom = 24.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // The 1f and 2f weights split the row one third to two thirds; in a 300dp row the
                // label gets 100dp and the store name 200dp.
                Text(
                    text = "주문 매장",
                    modifier = Modifier.weight(1f),
                    color = grey800,
                    style = body2Bold.toTextStyle(),
                )
                // When isPassOrder is true, a fixed example store label replaces storeName.
                Text(
                    text = if (isPassOrder) "예시상점" else storeName,
                    modifier = Modifier.weight(2f),
                    color = grey800,
                    style = body2Bold.toTextStyle(),
                    textAlign = TextAlign.End,
                )
            }
            // model is nullable and is passed through unchanged alongside the full members list.
            OrderTogetherMainMemberContainer(model = model, members = members)
            OrderTogetherInviteFriendBody(
                intent = intent,
                isOwner = isClosed,
            )
        }
    }
}
