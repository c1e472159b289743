/*
 * Renders the menu lists of a group order, one bordered card per participant.
 * OrderTogetherMenusBody puts the current user ahead of the other members and hands every card the
 * same store discounts and takeout flag. Each card keeps its own saveable expanded flag. The
 * chevron button flips that flag, which shows or hides an animated body. The body is either an
 * empty-state placeholder or a divider-separated list of OrderDetailMenuItem rows with per-menu
 * discount amounts.
 */
package com.syledex.order.detail.component.body

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherMemberUiModel
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey700
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange200
import com.ralrarix.designsystem.compose.theme.orange600
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.button.iconbtn.GhostIconButton
import com.ralrarix.designsystem.compose.views.button.model.GhostBtnColorStyle
import com.ralrarix.designsystem.compose.views.button.model.GhostIconBtnSize
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.serialized.store.Discount
import com.syledex.order.R
import com.syledex.order.detail.component.common.OrderDetailMenuItem
import com.syledex.order.detail.ext.toMenu

/**
 * filterNotNull drops a null me, so with me absent and two members only two cards appear. The
 * cards are emitted straight into the caller's layout with no container of their own, so the
 * caller sets spacing and scrolling.
 */
@Composable
fun OrderTogetherMenusBody(orderTogether: OrderTogetherUiModel) {

    (listOf(orderTogether.me) + orderTogether.members).filterNotNull().map { orderTogetherMember ->
        OrderDetailMemberMenusItem(
            orderTogetherMember = orderTogetherMember,
            discounts = orderTogether.store.discounts,
            isTakeOut = orderTogether.isTakeOut
        )
    }
}

@Composable
private fun OrderDetailMemberMenusItem(
    modifier: Modifier = Modifier,
    orderTogetherMember: OrderTogetherMemberUiModel,
    discounts: List<Discount>,
    isTakeOut: Boolean
) {
    // The card starts expanded only for the current user and keeps its state through configuration
    // changes. Keying on the member object resets the flag to that default whenever a different
    // member is passed in.
    var isExtended by rememberSaveable(orderTogetherMember) { mutableStateOf(orderTogetherMember.isMe) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                1.dp,
                grey450,
                RoundedCornerShape(10.dp)
            )
            .background(white, RoundedCornerShape(10.dp)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start

    ) {
        // The header row stays visible when the card collapses and holds the label, an optional
        // badge and the toggle.
        Row(
            modifier = Modifier.padding(2.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {

            // weight(1f) gives the label all leftover width, which keeps the badge and button
            // pinned to the end. A long name is cut to one line with an ellipsis. The current
            // user's card shows a fixed "My menu" label in Korean instead of their name.
            Text(
                text = if (orderTogetherMember.isMe) "내 메뉴" else orderTogetherMember.name,
                modifier = Modifier
                    .weight(1f)
                    .padding(start = 16.dp),
                color = grey800,
                style = body2ExtraBold.toTextStyle(),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )

            // A small orange "payer" badge in Korean, shown only on the host's card.
            if (orderTogetherMember.isHost) {
                Text(
                    text = "결제자",
                    modifier = Modifier
                        .background(orange200, RoundedCornerShape(4.dp))
                        .padding(
                            horizontal = 4.dp, vertical = 2.dp
                        ),
                    color = orange600,
                    style = caption1Bold.toTextStyle()
                )

            }

            // The same chevron-down icon is shown whether the card is open or closed.
            GhostIconButton(
                icon = R.drawable.ic_chevron_down_outlined_medium,
                ghostBtnColorStyle = GhostBtnColorStyle.SECONDARY,
                ghostIconBtnSize = GhostIconBtnSize.MEDIUM
            ) {
                // Flipping the saved flag is the only thing that drives the AnimatedVisibility
                // below.
                isExtended = !isExtended
            }
        }

        // Collapsing animates only this body out of view; the header and border stay.
        AnimatedVisibility(visible = isExtended) {
            // A member with no menus gets a placeholder instead of a blank expanded area.
            if (orderTogetherMember.menus.isEmpty()) {
                Column(
                    modifier = Modifier
                        .padding(bottom = 40.dp),
                    horizontalAlignment = Alignment.CenterHorizontally,
                    verticalArrangement = Arrangement.Top
                ) {
                    // The divider separates the placeholder from the header, as each divider does
                    // in the filled list.
                    PassorderDivider(
                        Modifier.padding(horizontal = 16.dp),
                        dividerSize = DividerSize.SMALL,
                        color = grey450
                    )
                    // The content description repeats the visible "no menus added" caption so
                    // screen readers announce the same message.
                    Image(
                        painter = painterResource(id = R.drawable.ic_empty_order_together_detail),
                        contentDescription = "담은 메뉴가 없어요",
                        modifier = Modifier
                            .padding(top = 28.dp)
                            .size(50.dp)
                    )
                    Text(
                        text = "담은 메뉴가 없어요",
                        modifier = Modifier.padding(top = 8.dp),
                        color = grey700,
                        style = caption1Regular.toTextStyle()
                    )
                }
            } else {
               Column(
                    modifier = Modifier,
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                   // A divider is placed before every menu, so the first menu is also separated
                   // from the header row. No trailing divider follows the last one.
                   orderTogetherMember.menus.map {
                       PassorderDivider(
                           Modifier.padding(horizontal = 16.dp),
                           dividerSize = DividerSize.SMALL,
                           color = grey450
                       )
                       // The store event is checked before the brand event, so when both exist
                       // only the store event's original price counts. Example: an original price
                       // of 5000 and a paid price of 100 give 4900. The first-order discount falls
                       // back to 0 when getStore100PriceDiscount returns null. applyStoreDiscount
                       // receives isTakeOut, so store discounts are flagged for takeout orders
                       // only.
                       OrderDetailMenuItem(
                           menu = it.toMenu(),
                           // Event discount: original event price minus the paid price, 0 when no event applies
                           eventDiscount = it.discountPrice.store100Event?.let { event -> event.eventMenuOriginalPrice - it.price }
                               ?: it.discountPrice.brand100EventMenu?.let { event -> event.originalPrice - it.price }
                               ?: 0,
                           firstOrderDiscount = it.discountPrice.getStore100PriceDiscount()?.discount ?: 0,
                           ownerDiscount = it.discountPrice.getStoreHostedDiscountPrice(),
                           discounts = discounts,
                           applyStoreDiscount = isTakeOut
                       )
                   }
                }
            }
        }

    }
}
