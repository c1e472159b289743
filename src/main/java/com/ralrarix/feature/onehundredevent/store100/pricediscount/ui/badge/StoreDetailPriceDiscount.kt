/*
 * Draws the full-width store-home banner that marks a store as offering the first-order discount,
 * using the shared badge with an underlined bold grey title. The caller's onClick goes straight to
 * the badge, and the preview passes an empty lambda.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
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
private fun Store100PriceDiscountBadgePreview() {
    StoreDetailPriceDiscount {}
}

// color : 가게홈 - 첫 주문 할인 적용 가능 가게 텍스트
@Composable
fun StoreDetailPriceDiscount(onClick: () -> Unit) {
    // The start padding is 16dp while the top, end and bottom are 14dp, so the title sits slightly
    // further in from the leading edge inside the 8dp rounded box.
    Store100PriceDiscountBadge(
        modifier = Modifier.fillMaxWidth(),
        padding = PaddingValues(start = 16.dp, top = 14.dp, end = 14.dp, bottom = 14.dp),
        titleTextStyle = Body2Bold.toTextStyle(),
        titleColor = Grey800,
        title = "첫 주문 할인 혜택 매장",
        borderRadius = 8.dp,
        isUnderlined = true,
        onClick = onClick
    )
}
