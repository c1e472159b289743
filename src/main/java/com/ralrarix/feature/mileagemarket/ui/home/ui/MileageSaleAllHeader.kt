/*
 * Renders one pill-shaped orange text button for selling everything at once. It can also append a
 * maximum amount formatted as money. A tap goes straight to the caller's onClick, and no state is
 * kept.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.orange300
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.domain.util.formatMoney

@Composable
fun MileageSaleAllHeader(
    modifier: Modifier = Modifier,
    showMaxAmount: Boolean,
    maxAmount: Int,
    onClick: () -> Unit,
) {
    // With showMaxAmount true and maxAmount 100000, the label is "한 번에 팔기 | 최대 " plus the
    // formatted amount plus "원". With false, only "한 번에 팔기" shows and maxAmount is ignored.
    Text(
        text = "한 번에 팔기" + if (showMaxAmount) " | 최대 ${maxAmount.formatMoney()}원" else "",
        modifier = modifier.padding(end = 12.dp)
            .background(orange300, RoundedCornerShape(15.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 14.dp, vertical = 7.dp),
        color = orange500,
        style = caption1Bold.toTextStyle(),
    )
}

@Preview
@Composable
private fun MileageSaleAllHeaderPreview() {
    // The preview uses the branch that shows the amount.
    MileageSaleAllHeader(
        showMaxAmount = true,
        maxAmount = 100000,
        onClick = {},
    )
}
