/*
 * Draws a header row with a label, up to four overlapping circular member avatars, an overflow
 * icon when there are more members, and a member count. The optional model is placed ahead of
 * members to form one combined list, and that list drives the avatars, the overflow check and the
 * count, so all three stay consistent.
 */
package com.ralrarix.togetherorder.main.component.header

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherMemberUiModel
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey350
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey600
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.togetherorder.R

@Composable
fun OrderTogetherMainMemberContainer(
    modifier: Modifier = Modifier,
    model: OrderTogetherMemberUiModel? = null,
    members: List<OrderTogetherMemberUiModel>,
) {
    // Keyed on model and members, so the list is rebuilt only when either input changes. For
    // example, a non-null model plus five members gives six entries, which shows four avatars, the
    // overflow icon and a count of 6.
    val allMembers = remember(model, members) {
        buildList {
            // A null model is skipped, so it adds neither an avatar nor anything to the count.
            if (model != null) add(model)
            addAll(members)
        }
    }

    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Text(
            text = "같이주문 멤버",
            style = body2Bold.toTextStyle(),
            color = grey800
        )
        // The weighted spacer takes up the free width, pushing the avatar group and the count to
        // the end of the row.
        Spacer(modifier = Modifier.weight(1f))

        // Negative spacing overlaps the avatars; earlier ones are drawn on top.
        Row(
            modifier = Modifier.wrapContentWidth(),
            horizontalArrangement = Arrangement.spacedBy(-12.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Indices 0 to 3 map to zIndex values 5, 4, 3 and 2.
            allMembers.take(4).forEachIndexed { idx, member ->
                PassorderAsyncImage(
                    modifier = Modifier
                        .size(32.dp)
                        .zIndex(5f - idx)
                        .clip(CircleShape)
                        .border(
                            width = 1.dp,
                            color = grey400,
                            shape = CircleShape
                        )
                        .background(white),
                    contentDescription = "같이 주문 멤버 : ${member.name}",
                    urlPath = member.profileImage
                )
            }

            // The icon has no zIndex, so it stays at the default of 0, below every avatar, and the
            // fourth avatar overlaps its left edge.
            if (allMembers.size > 4) {
                Icon(
                    modifier = Modifier
                        .size(32.dp)
                        .clip(CircleShape)
                        .border(
                            width = 1.dp,
                            color = grey400,
                            shape = CircleShape
                        )
                        .background(grey350),
                    painter = painterResource(id = R.drawable.ic_more_horiz_outlined_lg),
                    contentDescription = "멤버가 5명 이상입니다.",
                    tint = grey600
                )
            }
        }

        // The count uses the size of the full combined list, not just the four avatars that are
        // shown.
        Text(
            modifier = Modifier
                .padding(start = 4.dp),
            text = "${allMembers.size}명",
            style = body2Bold.toTextStyle(),
            color = grey800
        )
    }
}
