/*
 * Draws a full-width row of four equally wide tappable tiles, each an icon above a fixed Korean
 * label, for the mileage market home screen. The public composable lays out the row and gives each
 * tile a weight, a drawable and one of its four callbacks. The private item draws the rounded grey
 * tile and forwards a tap to that callback. No state is kept, so every tap just invokes the lambda
 * the caller passed in.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.caption2Bold
import com.ralrarix.designsystem.compose.theme.grey300
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.mileagemarket.R

@Composable
fun MileageMarketHomeHeader(
    modifier: Modifier = Modifier,
    onClickMyStore: () -> Unit,
    onClickHistory: () -> Unit,
    onClickMyPointAndStamp: () -> Unit,
    onClickPassWallet: () -> Unit,
) {
    // The 8dp horizontal padding and the 4dp gaps between the tiles are taken from the width
    // first, and the four tiles share what remains equally.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // weight is a RowScope extension, so it has to be built here inside the Row and handed to
        // the item as its modifier, since the item cannot create it itself.
        MileageMarketHomeHeaderItem(
            Modifier.weight(1f),
            R.drawable.img_user_profile,
            "내 상점",
            onClickMyStore
        )
        MileageMarketHomeHeaderItem(
            Modifier.weight(1f),
            R.drawable.ic_mileage_history,
            "거래내역",
            onClickHistory
        )
        MileageMarketHomeHeaderItem(
            Modifier.weight(1f),
            R.drawable.img_mileage_point,
            "포인트/스탬프",
            onClickMyPointAndStamp
        )
        MileageMarketHomeHeaderItem(
            Modifier.weight(1f),
            R.drawable.ic_pass_bankbook,
            "패스지갑",
            onClickPassWallet
        )
    }
}

@Composable
private fun MileageMarketHomeHeaderItem(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    text: String,
    onClick: () -> Unit,
) {
    // clickable comes before background and padding, so the whole tile, including its 12dp
    // vertical padding, is the touch target.
    Column(
        modifier = modifier
            .clickable(onClick = onClick)
            .background(grey300, RoundedCornerShape(8.dp))
            .padding(vertical = 12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The icon is drawn at a fixed 20dp, whatever size the drawable has.
        Image(
            painter = painterResource(iconRes),
            contentDescription = "",
            modifier = Modifier.size(20.dp)
        )
        // The 8dp top padding is the gap between the icon and the label.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = text,
            color = grey800,
            style = caption2Bold.toTextStyle(),
        )
    }
}

@Preview
@Composable
private fun MileageMarketHomeHeaderPreview() {
    // The preview passes no-op callbacks, so the tiles render but do nothing when tapped.
    MileageMarketHomeHeader(
        onClickMyStore = {},
        onClickHistory = {},
        onClickMyPointAndStamp = {},
        onClickPassWallet = {},
    )
}
