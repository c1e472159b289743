/*
 * Draws the current user's card on the together-order main screen, inside a rounded bordered box.
 * If the user has at least one chosen food, the card shows a collapsible header (avatar, name, "my
 * menu" label, chevron) above the food list and a button that re-adds the menus. Otherwise it
 * shows an empty-state prompt with an add-menu button. The open/closed state is kept locally with
 * rememberSaveable, and neither branch does the work itself: button clicks emit
 * OrderTogetherMainIntent values into the optional intent holder for the caller to handle. While
 * payment is in progress, both buttons are disabled.
 */
package com.ralrarix.togetherorder.main.component.menu

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherMemberUiModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.core_ui.model.order.together.ui.ONBOARDING_ORDER_TOGETHER_MEMBERS
import com.ralrarix.core_ui.model.order.together.ui.TEST_ORDER_TOGETHER
import com.ralrarix.core_ui.util.sendGAEvent
import com.ralrarix.designsystem.compose.theme.grey400
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1ExtraBold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.FillTextBtnSize
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.compose.views.button.model.OutlineBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.OutlineTextBtnSize
import com.ralrarix.designsystem.compose.views.button.textbtn.FillTextButton
import com.ralrarix.designsystem.compose.views.button.textbtn.OutlineTextButton
import com.ralrarix.designsystem.compose.views.loading.PassorderAsyncImage
import com.ralrarix.domain.enumset.useraction.UserActionRecordType
import com.ralrarix.domain.serialized.food.Food
import com.ralrarix.feature.useraction.UserActionUtil
import com.ralrarix.togetherorder.R
import com.ralrarix.togetherorder.main.model.OrderTogetherMainIntent
import com.ralrarix.togetherorder.model.intent.ActionIntentState

/**
 * Preview with test data. The first onboarding member stands in as the current user, and no intent
 * holder is passed, so button clicks in the preview emit nothing.
 */
@Preview
@Composable
private fun OrderTogetherUserMenuItemPreview() {
    OrderTogetherUserMenuItem(
        orderTogether = TEST_ORDER_TOGETHER,
        me = ONBOARDING_ORDER_TOGETHER_MEMBERS.first(),
        isInProgressOfPay = false
    )
}

/**
 * A null me is allowed and leads to the empty-state branch. When intent is null, clicks still run
 * any analytics calls but no intent reaches the screen.
 */
@Composable
fun OrderTogetherUserMenuItem(
    modifier: Modifier = Modifier,
    orderTogether: OrderTogetherUiModel,
    me: OrderTogetherMemberUiModel?,
    isInProgressOfPay: Boolean,
    intent: ActionIntentState<OrderTogetherMainIntent>? = null
) {
    // Starts open and survives configuration changes and state restoration. The flag is kept even
    // while the empty-state branch is showing, so it returns as it was once menus exist.
    var expanded by rememberSaveable { mutableStateOf(true) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 5.dp)
            .border(1.dp, grey450, RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The safe-call chain gives a Boolean?, so comparing with true sends a null user, null
        // menus and an empty list all to the empty-state branch.
        if (me?.menus?.isNotEmpty() == true) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 4.dp, end = 2.dp, bottom = 4.dp)
            ) {
                // One reference each for the avatar, the name row and the toggle button, which the
                // constraints below link to one another.
                val (icon, row, button) = createRefs()
                // The 24dp avatar is pinned to the left edge and centred vertically. The image
                // comes from the member's profile image path.
                PassorderAsyncImage(
                    Modifier
                        .constrainAs(icon) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        }
                        .size(24.dp)
                        .clip(CircleShape)
                        .border(1.dp, grey400, CircleShape),
                    urlPath = me.profileImage,
                    contentDescription = "내 메뉴 정보"
                )
                // The row is placed between the avatar's end and the button's start with an 8dp
                // margin. preferredWrapContent lets it wrap its text but never grow past that gap,
                // so a long name cannot run under the button.
                Row(
                    modifier = Modifier.constrainAs(row) {
                        linkTo(icon.end, button.start, 8.dp)
                        centerVerticallyTo(parent)
                        width = Dimension.preferredWrapContent
                    },
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // weight(1f, false) lets the name shrink to whatever space the label leaves,
                    // cutting off with an ellipsis on one line, without forcing it to fill the row
                    // when it is short.
                    Text(
                        text = me?.name ?: "",
                        modifier = Modifier.weight(1f, false),
                        style = body2ExtraBold.toTextStyle(),
                        color = grey800,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    // The label has no weight, so it always keeps its full width and only the name
                    // gets shortened.
                    Text(
                        text = "내 메뉴",
                        modifier = Modifier.padding(start = 4.dp),
                        style = caption1ExtraBold.toTextStyle(),
                        color = orange500
                    )
                }

                // Clicking only flips the local flag. No intent or analytics call is made, and the
                // button works even during payment.
                GhostIconButton(
                    modifier = Modifier.constrainAs(button) {
                        end.linkTo(parent.end)
                        centerVerticallyTo(parent)
                    },
                    icon = if (expanded) {
                        R.drawable.ic_chevron_up_outlined_medium
                    } else {
                        R.drawable.ic_chevron_down_outlined_medium
                    },
                    GhostBtnColorStyle.TERTIARY,
                    GhostIconBtnSize.MEDIUM,
                    onClick = {
                        expanded = !expanded
                    }
                )
            }

            // Adds and removes the food list and the re-add button together with the default enter
            // and exit animations whenever the flag changes.
            AnimatedVisibility(
                visible = expanded,
                modifier = Modifier.padding(bottom = 4.dp)
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Each food gets its own row. The row receives the order's take-out flag and
                    // its store discounts along with the food, so every item is drawn against the
                    // same order-level context.
                    me?.menus?.forEach { food: Food ->
                        OrderTogetherMenuItem(
                            Modifier,
                            orderTogether.isTakeOut,
                            orderTogether.store.discounts,
                            food
                        )
                    }

                    // Full-width secondary outline button under the list. It is disabled while
                    // payment is in progress.
                    OutlineTextButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 12.dp),
                        text = "메뉴 다시 담기",
                        outlineBtnColorStyle = OutlineBtnColorStyle.SECONDARY,
                        outlineTextBtnSize = OutlineTextBtnSize.SMALL,
                        isEnabled = !isInProgressOfPay,
                        iconStart = R.drawable.ic_refresh_outlined_large,
                        onClick = {
                            sendGAEvent("메뉴 다시 담기 터치")
                            UserActionUtil.recordAction(
                                UserActionRecordType.TOUCH,
                                "메뉴 다시 담기 터치",
                                currentPage = if (orderTogether.isHost) "같이주문 호스트" else "같이주문 멤버 시작",
                            )
                            intent?.emit(OrderTogetherMainIntent.InitMenusInOrderTogetherCart)
                        }
                    )
                }
            }
        } else {
            // Empty state, centred, with 12dp between the message and the button.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    "아직 내 메뉴를 담지 않았어요!",
                    style = caption1Bold.toTextStyle(),
                    color = grey700
                )
                // Asks the screen to move to the menu list. Unlike the re-add button, it sends no
                // analytics, and it is likewise disabled during payment.
                FillTextButton(
                    text = "내 메뉴 추가",
                    fillBtnColorStyle = FillBtnColorStyle.Sub,
                    fillTextBtnSize = FillTextBtnSize.X_SMALL,
                    isEnabled = !isInProgressOfPay,
                    iconStart = R.drawable.ic_add_outlined_small,
                    onClick = {
                        intent?.emit(OrderTogetherMainIntent.MoveToMenuListScreen)
                    }
                )
            }
        }
    }
}
