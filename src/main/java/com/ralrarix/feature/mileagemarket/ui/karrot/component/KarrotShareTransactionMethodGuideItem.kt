/*
 * Draws a static rounded card with a bold title over one line of instructions, plus a preview; it
 * takes only a modifier and has no state or callbacks.
 */
package com.ralrarix.feature.mileagemarket.ui.karrot.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.body1ExtraBold
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * 거래 방식 안내 카드: a guide card like [KarrotShareGuideItem] without an action button, telling
 * which transaction method to pick on the Karrot post.
 */
@Composable
fun KarrotShareTransactionMethodGuideItem(
    modifier: Modifier = Modifier,
) {
    // Background comes before padding, so the rounded grey300 fill covers the 20 dp inner margin;
    // a caller's modifier is applied first, so its padding would sit outside the card.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(color = grey300, shape = RoundedCornerShape(12.dp))
            .padding(horizontal = 20.dp, vertical = 20.dp),
    ) {
        Text(
            text = "거래 방식",
            style = body1ExtraBold.toTextStyle(),
        )

        Spacer(Modifier.height(12.dp))

        // Fixed text; it wraps within the card if the width is too small.
        Text(
            text = "거래 방식은 ‘나눔하기’를 선택해 주세요",
            style = body2Regular.toTextStyle(),
        )
    }
}

@Preview
@Composable
private fun KarrotShareTransactionMethodGuideItemPreview() {
    // Rendered with the default modifier only.
    KarrotShareTransactionMethodGuideItem()
}
