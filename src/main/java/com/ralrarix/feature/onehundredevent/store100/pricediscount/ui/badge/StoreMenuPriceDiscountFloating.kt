/*
 * Draws the floating badge that announces a first-order one-cup discount, using the shared badge
 * sized to its title with a raised shadow. No click handler or enabled flag is passed, so both
 * take the shared badge's defaults.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.Body2Bold
import com.ralrarix.designsystem.compose.theme.Grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge.common.Store100PriceDiscountBadge

@Preview
@Composable
private fun MenuStore100PriceDiscountBadgePreview() {
    StoreMenuPriceDiscountFloating()
}

// 첫 주문 1잔 할인 플로팅 배지
@Composable
fun StoreMenuPriceDiscountFloating() {
    // PaddingValues takes start, top, end and bottom in that order, so this gives 14dp on each
    // side and 12dp above and below, with a 24dp rounded outline.
    Store100PriceDiscountBadge(
        modifier = Modifier.wrapContentWidth(),
        padding = PaddingValues(14.dp, 12.dp, 14.dp, 12.dp),
        title = "첫 주문 1잔 할인 혜택!",
        titleTextStyle = Body2Bold.toTextStyle(),
        titleColor = Grey800,
        borderRadius = 24.dp,
        shadowElevation = 4.dp,
    )
}
