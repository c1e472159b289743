/*
 * Shows one chosen invitee as a rounded grey chip with the name and a small cancel icon. Tapping
 * the icon hands the same member back through onClickRemoveMember, so the caller owns the
 * selection and decides how removal happens.
 */
package com.ralrarix.togetherorder.invite.component.select

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.util.ext.ellipsize
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.invite.model.OrderTogetherInviteMemberUiModel

@Composable
internal fun SelectedFriendItem(
    modifier: Modifier = Modifier,
    member: OrderTogetherInviteMemberUiModel,
    onClickRemoveMember: (OrderTogetherInviteMemberUiModel) -> Unit,
){
    // Background comes before padding, so the rounded grey shape covers the padded area and the 12
    // and 8 dp insets sit inside the chip.
    Row(
        modifier = modifier
            .background(
                color = grey300,
                shape = RoundedCornerShape(16.dp),
            )
            .padding(
                horizontal = 12.dp,
                vertical = 8.dp,
            ),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ){
        // The name goes through ellipsize with a limit of 13, so a long name does not widen the
        // chip without bound.
        Text(
            text = member.name.ellipsize(13),
            style = body2Bold.toTextStyle(),
            color = grey800
        )
        Icon(
            modifier = Modifier
                .size(16.dp)
                .clickable {
                    // Only the 16 dp icon is clickable, not the whole chip, and the callback
                    // receives the member object itself.
                    onClickRemoveMember(member)
                },
            painter = painterResource(id = R.drawable.ic_cancel_outlined_medium),
            contentDescription = "친구이름 제거",
            tint = grey800
        )
    }
}
