/*
 * Renders one member's card in a group order: a header row with the member's avatar, name, status
 * badge and expand toggle, followed by an animated list of that member's menus. The badge's
 * background, label and label color all follow one rule: the host role overrides the menu status,
 * so only non-host members show their status. A saveable expanded flag is the only local state.
 * The chevron button flips it, AnimatedVisibility reads it, and the expanded list passes each
 * menu, with the order's take-out flag and store discounts, to OrderTogetherMenuItem.
 */
package com.ralrarix.togetherorder.main.component.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.ralrarix.core_ui.model.order.together.type.OrderTogetherMemberMenuStatusType
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherMemberUiModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.green50
import com.ralrarix.designsystem.compose.theme.green800
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange200
import com.ralrarix.designsystem.compose.theme.orange600
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.togetherorder.R

@Composable
fun OrderTogetherMemberMenuItem(
    modifier: Modifier = Modifier,
    orderTogether: OrderTogetherUiModel,
    member: OrderTogetherMemberUiModel,
) {
    // rememberSaveable keeps the open or closed state across configuration changes. It starts
    // false, so the menus stay hidden until the chevron is tapped.
    var expanded by rememberSaveable { mutableStateOf(false) }

    // The padding is applied before the border, so the 1dp rounded outline sits 16dp inside each
    // horizontal edge. Stacked cards get 10dp between outlines, from 5dp above and below each
    // card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .border(
                width = 1.dp,
                color = grey450,
                RoundedCornerShape(10.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 4.dp,
                end = 2.dp,
                bottom = 4.dp
            ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Circular 24dp avatar loaded from member.profileImage. Its content description
            // interpolates the member's name.
            PassorderAsyncImage(
                model = member.profileImage,
                modifier = Modifier
                    .size(24.dp)
                    .clip(CircleShape)
                    .border(
                        width = 1.dp,
                        color = grey400,
                        shape = CircleShape
                    ),
                contentDescription = "${member.name}의 메뉴"
            )

            // weight(1f) gives the name all the space the avatar, badge and chevron leave over. A
            // long name is therefore cut to one line with an ellipsis rather than pushing the
            // badge or button out of the row.
            Text(
                text = member.name,
                color = grey800,
                style = body2ExtraBold.toTextStyle(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .padding(start = 8.dp)
                    .weight(1f)
            )

            // The background, label and label color expressions must stay in step. For example, a
            // non-host with PUT_MENU gets a green50 background, green800 text and a check icon,
            // while a host gets orange200 and orange600 with the host label whatever the status
            // is. Each when has no else branch, so it covers every status value, and a new status
            // needs a branch in all three.
            Row(
                modifier = Modifier
                    .background(
                        color = if (member.isHost) orange200 else when (member.status) {
                            OrderTogetherMemberMenuStatusType.PRE_PUT_MENU -> {
                                grey300
                            }

                            OrderTogetherMemberMenuStatusType.PUT_MENU -> {
                                green50
                            }
                        },
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(space = 4.dp),
                verticalAlignment = Alignment.Top
            ) {
                Text(
                    text = if (member.isHost) "결제자" else
                        when (member.status) {
                            OrderTogetherMemberMenuStatusType.PRE_PUT_MENU -> "메뉴 담기 전"
                            OrderTogetherMemberMenuStatusType.PUT_MENU -> "담기 완료"
                        },
                    style = caption1Bold.toTextStyle(),
                    color = if (member.isHost) orange600 else when (member.status) {
                        OrderTogetherMemberMenuStatusType.PRE_PUT_MENU -> {
                            grey800
                        }

                        OrderTogetherMemberMenuStatusType.PUT_MENU -> {
                            green800
                        }
                    }
                )

                // The check icon appears only for non-host members whose status is PUT_MENU,
                // matching the green badge. A host's badge never shows it.
                if (member.status == OrderTogetherMemberMenuStatusType.PUT_MENU && !member.isHost) {
                    Icon(
                        painter = painterResource(id = R.drawable.ic_check_filled_large),
                        contentDescription = "주문 상태: ${member.status.name}",
                        modifier = Modifier.size(12.dp),
                        tint = green800
                    )
                }
            }

            // The chevron points up while expanded and down while collapsed. It is enabled for any
            // status except PRE_PUT_MENU, and this check ignores isHost, so a host in PRE_PUT_MENU
            // also cannot expand the card.
            GhostIconButton(
                icon = if (expanded) R.drawable.ic_chevron_up_outlined_medium else R.drawable.ic_chevron_down_outlined_medium,
                ghostBtnColorStyle = GhostBtnColorStyle.TERTIARY,
                ghostIconBtnSize = GhostIconBtnSize.MEDIUM,
                isEnabled = member.status != OrderTogetherMemberMenuStatusType.PRE_PUT_MENU,
                onClick = { expanded = !expanded },
            )
        }

        // Slides the menu list in or out whenever expanded changes. The bottom padding belongs to
        // the animated container, so it is applied with the content.
        AnimatedVisibility(
            visible = expanded,
            modifier = Modifier.padding(bottom = 4.dp)
        ) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Emits one OrderTogetherMenuItem per entry in member.menus, in list order, and an
                // empty list leaves the expanded area empty. Every item receives the order's
                // isTakeOut value as isTogether and the store's discounts as given.
                member.menus.forEach { food ->
                    OrderTogetherMenuItem(
                        isTogether = orderTogether.isTakeOut,
                        discount = orderTogether.store.discounts,
                        menu = food
                    )
                }
            }
        }
    }
}
