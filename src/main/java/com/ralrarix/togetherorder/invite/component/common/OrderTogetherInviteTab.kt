/*
 * Shows the invite screen's tab bar, with one label per OrderTogetherInviteTab entry and the entry
 * matching currentTab highlighted by its ordinal. A tap sends an analytics event, records a touch
 * action under the same name, then passes the tapped entry to onChangeTab. The highlighted tab
 * changes only when the caller supplies a new currentTab.
 */
package com.ralrarix.togetherorder.invite.component.common

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.views.tablayout.PassorderTabs
import com.ralrarix.designsystem.compose.views.tablayout.model.TabsStyle
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteTab

@Composable
fun OrderTogetherInviteTab(
    modifier: Modifier = Modifier,
    currentTab: OrderTogetherInviteTab,
    onChangeTab: (OrderTogetherInviteTab) -> Unit,
) {
    // Labels follow the order of the entries, so a list index equals that entry's ordinal, which
    // both selectedIndex and entries[index] rely on.
    val tabs = remember { OrderTogetherInviteTab.entries.map { it.text } }

    PassorderTabs(
        modifier = modifier,
        style = TabsStyle.Black,
        items = tabs,
        selectedIndex = currentTab.ordinal,
        onItemClick = { index ->
            val event = when (index) {
                // Index 0 maps to the recent event, and any other index, for example 1, falls to
                // the contact event.
                0 -> GA_RECENT
                else -> GA_CONTACT
            }

            sendGAEvent(event)
            UserActionUtil.recordAction(
                recordType = UserActionRecordType.TOUCH,
                actionName = event,
                currentPage = "멤버추가",
            )
            onChangeTab(OrderTogetherInviteTab.entries[index])
        },
    )
}

private const val GA_RECENT = "최근 같이주문 탭 터치"
private const val GA_CONTACT = "연락처 초대 탭 터치"
