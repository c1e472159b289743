/*
 * Renders a group-order price summary: the current user's discounted total, the other members'
 * discounted total, and their sum. Both amounts are derived once from the model and reused by
 * every row below. They are laid out in a column as a heading, two label/amount rows, a divider
 * and a bold total row. Each amount is passed through formatMoney and suffixed with the won sign.
 */
package com.ralrarix.togetherorder.main.component.footer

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
import com.ralrarix.core_ui.model.order.together.ext.getMyTotalPrice
import com.ralrarix.core_ui.model.order.together.ext.getOtherMemberTotalPrice
import com.ralrarix.core_ui.model.order.together.ui.OrderTogetherUiModel
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.designsystem.compose.views.divider.PassorderDivider
import com.ralrarix.designsystem.compose.views.divider.model.DividerSize

@Composable
internal fun OrderTogetherMainPriceContainer(
    modifier: Modifier = Modifier,
    orderTogether: OrderTogetherUiModel,
) {
    // Keyed on orderTogether, so the extension is re-run only when a different (non-equal) model
    // is passed in; plain recompositions reuse the cached discounted value.
    val myDiscountedPrice = remember(orderTogether) {
        orderTogether.getMyTotalPrice().discountedPrice
    }
    // Same caching as above, but summing what the other members ordered rather than the current
    // user's items.
    val otherDiscountedPrice = remember(orderTogether) {
        orderTogether.getOtherMemberTotalPrice().discountedPrice
    }

    // The 16dp spacing applies between every child, including around the divider, so the gap above
    // and below the divider equals the gap between rows.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(
                horizontal = 16.dp,
                vertical = 24.dp
            ),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = "총 주문 금액",
            color = grey800,
            style = body1ExtraBold.toTextStyle()
        )

        // SpaceBetween pins the label to the left edge and the amount to the right edge of the
        // full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "내 주문 금액",
                color = grey800,
                style = body2Bold.toTextStyle()
            )

            Text(
                text = "${formatMoney(myDiscountedPrice)}원",
                color = grey800,
                style = body2Bold.toTextStyle()
            )
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "멤버 주문 금액",
                color = grey800,
                style = body2Bold.toTextStyle()
            )

            Text(
                text = "${formatMoney(otherDiscountedPrice)}원",
                color = grey800,
                style = body2Bold.toTextStyle()
            )
        }

        // Separates the per-person lines from the grand total row beneath it.
        PassorderDivider(dividerSize = DividerSize.SMALL)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = "총 금액",
                color = grey800,
                style = body1ExtraBold.toTextStyle()
            )

            // The total is the sum of the two cached values rather than a separate model field;
            // e.g. 12000 + 8500 gives formatMoney(20500) followed by 원.
            Text(
                text = "${formatMoney(myDiscountedPrice + otherDiscountedPrice)}원",
                color = grey800,
                style = body1ExtraBold.toTextStyle()
            )
        }
    }
}
