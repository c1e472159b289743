/*
 * Draws a fixed-size tile with an icon above a two-line label; the whole bordered area passes taps
 * to onClick and holds no state.
 */
package com.ralrarix.feature.mileagemarket.ui.home.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.body2Bold
import com.ralrarix.designsystem.compose.theme.grey450
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.mileagemarket.R

/**
 * First cell of the near-store row: same 100 x 112 dp frame as a store card, opening the full list
 * of stores with mileage for sale nearby.
 */
@Composable
internal fun NearStoreMoreItem(
    onClick: () -> Unit,
) {
    // Modifier order matters: padding comes first, so the 16 dp start gap sits outside the border
    // and outside the tap area, and the 100 x 112 size is the bordered box itself.
    Column(
        modifier = Modifier
            .padding(start = 16.dp)
            .size(
                width = 100.dp,
                height = 112.dp,
            )
            .border(
                width = 1.dp,
                color = grey450,
                shape = RoundedCornerShape(8.dp)
            )
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A 24 dp icon, centred with the label by the column's arrangement.
        Image(
            painter = painterResource(R.drawable.img_store_and_marker),
            contentDescription = "",
            modifier = Modifier.size(24.dp)
        )
        // The newline splits the label into two centred lines; the 8 dp top padding is the gap
        // below the icon.
        Text(
            modifier = Modifier.padding(top = 8.dp),
            text = "내 주변\n매장 보기",
            color = grey800,
            textAlign = TextAlign.Center,
            style = body2Bold.toTextStyle()
        )
    }
}
