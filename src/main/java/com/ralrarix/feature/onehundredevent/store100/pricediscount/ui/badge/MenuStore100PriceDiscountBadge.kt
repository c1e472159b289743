/*
 * Draws the small first-order discount badge for a menu item as a preset of the shared
 * Store100PriceDiscountBadge. It is 16dp tall and only as wide as its caption-bold blue title,
 * with no icon. The caller's isEnabled is passed straight through, and the preview renders it
 * enabled.
 */
package com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.Blue700
import com.ralrarix.designsystem.compose.theme.Caption1Bold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.onehundredevent.store100.pricediscount.ui.badge.common.Store100PriceDiscountBadge

@Preview
@Composable
private fun MenuStore100PriceDiscountBadgePreview() {
    MenuStore100PriceDiscountBadge(
        isEnabled = true
    )
}

//  첫 주문 가격 할인 뱃지 | title : 첫 주문 할인
@Composable
fun MenuStore100PriceDiscountBadge(isEnabled: Boolean) {
    // The 100dp radius gives a pill shape, but the bottom-start corner is overridden to 2dp, and
    // the end padding of 4dp is twice the 2dp used on the other sides.
    Store100PriceDiscountBadge(
        modifier = Modifier.wrapContentWidth(),
        height = 16.dp,
        title = "첫 주문 할인",
        titleTextStyle = Caption1Bold.toTextStyle(),
        titleColor = Blue700,
        borderRadius = 100.dp,
        cornerRadiusBottomStart = 2.dp,
        padding = PaddingValues(start = 2.dp, top = 2.dp, end = 4.dp, bottom = 2.dp),
        showIcon = false,
        isEnabled = isEnabled
    )
}
