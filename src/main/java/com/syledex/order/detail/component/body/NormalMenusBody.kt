/*
 * Renders an order's regular menus as one white card with rounded corners and a grey border, one
 * OrderDetailMenuItem per menu in list order. For each menu it reads three discount amounts from
 * the menu's event list by event type. It passes them to the item with the shared discounts list
 * and the take-out flag. An empty menus list draws only the empty card.
 */
package com.syledex.order.detail.component.body

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize
import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.serialized.store.Discount
import com.syledex.order.detail.component.common.OrderDetailMenuItem

@Composable
fun NormalMenusBody(
    modifier: Modifier = Modifier,
    menus: List<Menu>,
    discounts: List<Discount>,
    isTakeOut: Boolean,
) {
    // Background comes before border so the border is drawn over the fill, and both use the same
    // 10.dp shape so their corners match.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = white,
                shape = RoundedCornerShape(10.dp)
            )
            .border(
                width = 1.dp,
                color = grey450,
                shape = RoundedCornerShape(10.dp)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A divider goes only between items, never above the first, so three menus get two
        // dividers.
        menus.forEachIndexed { index, menu ->
            if (index != 0) {
                PassorderDivider(dividerSize = DividerSize.SMALL, color = grey450)
            }

            // Only the first event of either listed type counts, and a null events list or no
            // match gives 0; the two lookups below follow the same rule.
            val discount100Won: Int =
                menu.events?.firstOrNull {
                    it.orderMenuEventType == "STORE_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU" ||
                            it.orderMenuEventType == "BRAND_100WON_DEAL_EVENT_ONE_HUNDRED_WON_MENU"
                }?.discount ?: 0

            val priceDiscount: Int =
                menu.events?.firstOrNull {
                    it.orderMenuEventType == "STORE_100WON_DEAL_EVENT_PRICE_DISCOUNT_MENU"
                }?.discount ?: 0

            val hostedDiscount: Int =
                menu.events?.firstOrNull {
                    it.orderMenuEventType == "STORE_HOSTED_MENU_DISCOUNT_EVENT"
                }?.discount ?: 0

            OrderDetailMenuItem(
                menu = menu,
                eventDiscount = discount100Won,
                firstOrderDiscount = priceDiscount,
                ownerDiscount = hostedDiscount,
                discounts = discounts,
                applyStoreDiscount = isTakeOut
            )
        }
    }
}
