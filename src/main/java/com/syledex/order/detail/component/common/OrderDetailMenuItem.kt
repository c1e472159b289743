/*
 * Renders one ordered menu item as a header row with its name, price and count, followed by one
 * price row for the cup choice, each option and each discount. OrderDetailMenuItem gets the
 * pass-order and takeout discounts from calculateStoreDiscountPrice, takes the other three
 * discounts from its caller, and draws every line through OrderDetailMenuPriceItem. Discounts
 * arrive as positive numbers and are negated before they are passed on, so only added charges get
 * the plus prefix.
 */
package com.syledex.order.detail.component.common

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.core.common.util.formatMoney
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.model.order.Menu
import com.ralrarix.domain.serialized.store.Discount
import com.syledex.order.detail.ext.calculateStoreDiscountPrice
import com.syledex.order.detail.ext.cupOptionName

@Composable
fun OrderDetailMenuItem(
    modifier: Modifier = Modifier,
    menu: Menu,
    eventDiscount: Int,
    firstOrderDiscount: Int,
    ownerDiscount: Int,
    discounts: List<Discount>,
    applyStoreDiscount : Boolean,
) {

    // The first value of the pair is the pass-order discount and the second is the takeout
    // discount. The pair is cached with only menu as the key, so changing discounts or
    // applyStoreDiscount does not recompute it while menu stays equal.
    val (passOrderDiscount, takeoutDiscount) = remember(menu) {
        menu.calculateStoreDiscountPrice(discounts, applyStoreDiscount)
    }

    Column(
        modifier = modifier.padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Weight 1f lets this column take all leftover width, which keeps the count text at
            // the right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(4.dp),
                horizontalAlignment = Alignment.Start
            ) {
                Text(
                    text = menu.name,
                    color = grey800,
                    style = body2Bold.toTextStyle()
                )
                Text(
                    text = "${formatMoney(menu.priceConsidering100Event)}원",
                    color = grey800,
                    style = body2Bold.toTextStyle()
                )
            }
            Text(
                text = "${menu.count}개",
                color = grey800,
                style = body2Bold.toTextStyle()
            )
        }
        // The cup row appears only when the menu has a cup; its amount is the cup price times the
        // cup's count, so a price of 500 with a count of 2 shows 1000.
        menu.cup?.let {
            menu.cupOptionName.let { name ->
                OrderDetailMenuPriceItem(text = name, amount = (menu.cup?.price ?: 0) * it.count)
            }
        }
        // Each option row shows the option's own price, and the menu count does not multiply it.
        menu.options.forEach {
            OrderDetailMenuPriceItem(text = it.name, amount = it.price)
        }

        // Each discount row appears only when its amount is above zero. The rows keep a fixed
        // order: event, first order, owner, takeout, then pass order.
        if (eventDiscount > 0) {
            OrderDetailMenuPriceItem(
                text = "100원 이벤트 할인",
                amount = -eventDiscount
            )
        }

        if (firstOrderDiscount > 0) {
            OrderDetailMenuPriceItem(
                text = "첫 주문 할인",
                amount = -firstOrderDiscount
            )
        }

        if (ownerDiscount > 0) {
            OrderDetailMenuPriceItem(
                text = "사장님 할인",
                amount = -ownerDiscount
            )
        }

        if (takeoutDiscount > 0) {
            OrderDetailMenuPriceItem(
                text = "테이크아웃 할인",
                amount = -takeoutDiscount
            )
        }

        if (passOrderDiscount > 0) {
            OrderDetailMenuPriceItem(
                text = "패스오더 할인",
                amount = -passOrderDiscount
            )
        }
    }
}

@Composable
fun OrderDetailMenuPriceItem(
    modifier: Modifier = Modifier,
    text: String,
    amount: Int
) {
    Row(
        modifier = modifier
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier.weight(1f),
            color = grey800,
            style = caption1Regular.toTextStyle()
        )
        // Only a positive amount gets a leading "+". An amount of 500 gets the prefix, while zero
        // and the negated discounts go to formatMoney without one.
        Text(
            text = "${if (amount > 0) "+" else ""}${formatMoney(amount)}원",
            modifier = Modifier.padding(start = 8.dp),
            color = grey800,
            style = caption1Regular.toTextStyle()
        )
    }
}
