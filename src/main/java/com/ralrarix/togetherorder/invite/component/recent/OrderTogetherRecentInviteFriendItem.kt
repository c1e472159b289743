/*
 * Draws one row of the recent invite list: a favorite toggle icon, the member's name and a
 * selection checkbox. The row keeps no state of its own. Selection comes from isSelected and the
 * star tint from member.isFavorite. Each touch is logged with sendGAEvent and then
 * UserActionUtil.recordAction before the caller's callback runs, so the row only changes when the
 * caller passes new values.
 */
package com.ralrarix.togetherorder.invite.component.recent

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange100
import com.ralrarix.designsystem.compose.theme.orange300
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.checkbox.CircleCheckbox
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel

/**
 * 최근 같이주문 친구 아이템
 */
@Composable
fun OrderTogetherRecentInviteFriendItem(
    modifier: Modifier = Modifier,
    member: OrderTogetherInviteMemberUiModel,
    isSelected: Boolean,
    onFavoriteMember: (OrderTogetherInviteMemberUiModel) -> Unit,
    onSelectMember: (OrderTogetherInviteMemberUiModel, Boolean) -> Unit,
) {
    // Modifier order matters here. The outer horizontal padding comes before background and
    // border, so that 16dp gap sits outside the rounded box. The trailing end padding sits inside
    // it, which keeps the checkbox off the border. A selected row changes both its fill color and
    // its border color.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(
                color = if (isSelected) orange100 else white,
                shape = RoundedCornerShape(12.dp)
            )
            .border(
                width = 1.dp,
                color = if (isSelected) orange300 else grey450,
                shape = RoundedCornerShape(12.dp)
            )
            .padding(end = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // clickable comes after size but before the two paddings, so the whole 56dp square
        // responds to touch while the drawn icon is inset by the padding.
        Icon(
            painter = painterResource(id = R.drawable.ic_order_together_favorite_friend),
            contentDescription = "친구 즐겨찾기 추가 / 제거",
            modifier = Modifier
                .size(56.dp)
                .clickable {
                    sendGAEvent("최근 같이주문 즐겨찾기 터치")
                    // The action name repeats the sendGAEvent label, so both logs carry the same
                    // string, recorded under page "멤버추가".
                    UserActionUtil.recordAction(
                        recordType = UserActionRecordType.TOUCH,
                        actionName = "최근 같이주문 즐겨찾기 터치",
                        currentPage = "멤버추가"
                    )
                    // Only the member is passed back; the tint flips only if the caller supplies a
                    // member whose isFavorite has changed.
                    onFavoriteMember(member)
                }
                .padding(vertical = 16.dp)
                .padding(start = 16.dp, end = 8.dp),
            tint = if (member.isFavorite) orange500 else grey450
        )

        // weight(1f) gives the name all the width left between icon and checkbox. A long name is
        // cut to one line with an ellipsis instead of pushing the checkbox out of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = member.name,
            style = body1ExtraBold.toTextStyle(),
            color = grey800,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis
        )

        // checked mirrors isSelected, and the new value arrives as it and is handed to
        // onSelectMember, so a tap shows no change until the caller updates isSelected.
        CircleCheckbox(
            checked = isSelected,
            onCheckedChange = {
                sendGAEvent("최근 같이주문 멤버 터치")
                UserActionUtil.recordAction(
                    recordType = UserActionRecordType.TOUCH,
                    actionName = "최근 같이주문 멤버 터치",
                    currentPage = "멤버추가"
                )
                onSelectMember(member, it)
            }
        )
    }
}
