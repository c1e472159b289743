/*
 * Builds a Compose header: a title above two equal-width tappable tiles, one for copying an invite
 * link and one for sharing by QR code. The public header only lays out the tiles and passes each
 * callback to its tile unchanged, holding no state of its own. Each tile is drawn by the private
 * item composable, which tracks its own pressed state to darken its background while held.
 */
package com.ralrarix.togetherorder.invite.component.common

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.togetherorder.R

/**
 * The caller supplies both click actions, and the header never calls them itself.
 */
@Composable
fun OrderTogetherInviteHeader(
    modifier: Modifier = Modifier,
    onClickCopyLink: () -> Unit,
    onClickShareByQR: () -> Unit,
) {
    Column(
        modifier.fillMaxWidth()
    ) {
        Text(
            text = "추가 방법 선택",
            color = grey800,
            style = body2Bold.toTextStyle(),
            modifier = Modifier
                .padding(horizontal = 20.dp)
                .padding(
                    top = 20.dp,
                    bottom = 4.dp,
                )
        )
        // The row uses 16dp of side padding against the title's 20dp, so the tiles sit slightly
        // wider than the text above them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp)
                .padding(
                    top = 8.dp,
                    bottom = 24.dp,
                ),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each tile gets weight 1F, so after the 12dp gap they split the remaining width
            // evenly; on a 360dp row that is (360 - 32 - 12) / 2 = 158dp each.
            OrderTogetherInviteExtraMethodItem(
                modifier = Modifier.weight(weight = 1F),
                text = "링크\n복사하기",
                iconRes = R.drawable.ic_order_together_share_link,
                onClick = onClickCopyLink,
            )
            OrderTogetherInviteExtraMethodItem(
                modifier = Modifier.weight(weight = 1F),
                text = "QR 코드\n공유하기",
                iconRes = R.drawable.ic_order_together_share_qr,
                onClick = onClickShareByQR,
            )
        }
    }
}

@Composable
private fun OrderTogetherInviteExtraMethodItem(
    modifier: Modifier = Modifier,
    text: String,
    @DrawableRes iconRes: Int,
    onClick: () -> Unit,
) {
    // The interaction source is remembered so the same instance survives recomposition, letting
    // the pressed state observed from it stay consistent between frames.
    val interactionSource = remember { MutableInteractionSource() }
    val isPressedState = interactionSource.collectIsPressedAsState()
    // With indication null, the only press feedback is the background switching from grey300 to
    // grey400. Because clickable comes before padding, the touch area covers the whole padded
    // tile.
    Row(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = onClick,
            )
            .background(
                color = if (isPressedState.value) grey400 else grey300,
                shape = RoundedCornerShape(12.dp),
            )
            .padding(10.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Bottom
    ) {
        // The weight lets the text fill all width not taken by the fixed 20dp icon. Its 16dp
        // bottom padding, combined with bottom alignment, lifts the text above the icon's
        // baseline.
        Text(
            text = text,
            color = grey800,
            style = body2ExtraBold.toTextStyle(),
            modifier = Modifier
                .weight(weight = 1F)
                .padding(bottom = 16.dp),
        )
        // Both tiles pass the same content description, whichever action they trigger.
        Icon(
            painter = painterResource(iconRes),
            contentDescription = "같이 주문 공유하기",
            modifier = Modifier.size(20.dp),
            tint = grey600,
        )
    }
}
