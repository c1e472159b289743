/*
 * Adds the recent-members section to a lazy list: a fixed header item always, then either a
 * placeholder item or one animated row per member. Selection is read from a caller-owned set of
 * ids, and the select and favorite callbacks are passed straight to each row, so this code holds
 * no state of its own.
 */
package com.ralrarix.togetherorder.invite.component.recent

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel

fun LazyListScope.recentBody(
    recentMembers: List<OrderTogetherInviteMemberUiModel>?,
    selectedMemberIds: Set<String>,
    onSelectMember: (OrderTogetherInviteMemberUiModel, Boolean) -> Unit,
    onFavoriteMember: (OrderTogetherInviteMemberUiModel) -> Unit
) {
    item {
        Text(
            modifier = Modifier
                .padding(horizontal = 20.dp, vertical = 0.dp)
                .padding(start = 0.dp, top = 20.dp, end = 0.dp, bottom = 14.dp),
            text = "최근 같이주문 멤버",
            color = grey700,
            style = body2Bold.toTextStyle()
        )
    }
    // A null list adds nothing after the header, and an empty list adds the placeholder. Only a
    // non-empty list produces member rows.
    if (recentMembers != null) {
        if (recentMembers.isEmpty()) {
            item { OrderTogetherNoneRecentInviteItem() }
        } else {
            // The first row gets 16dp of top padding and later rows 6dp, and every row gets 6dp
            // below, so adjacent rows sit 12dp apart. The spring animates a row's placement when
            // its key moves to a new position.
            itemsIndexed(
                items = recentMembers,
                // Falls back to the position when a member has no id
                key = { index, member -> member.id ?: index }
            ) { index, member ->
                OrderTogetherRecentInviteFriendItem(
                    modifier = Modifier
                        .padding(top = if (index == 0) 16.dp else 6.dp, bottom = 6.dp)
                        .animateItem(
                            placementSpec = spring(
                                dampingRatio = Spring.DampingRatioLowBouncy,
                                stiffness = Spring.StiffnessLow
                            )
                        ),
                    member = member,
                    isSelected = selectedMemberIds.contains(member.id),
                    onFavoriteMember = onFavoriteMember,
                    onSelectMember = onSelectMember
                )
            }
        }
    }
}
