/*
 * Provides two section headings for the search results screen, both drawn in grey800 with the
 * body2ExtraBold style converted through toTextStyle. NearbyStoresHeader puts a tinted pin icon
 * before its label, while SearchSubResultHeader shows text only. Each applies the caller's
 * modifier to its outermost element only. The private previews render each heading inside
 * PassOrderTheme.
 */
package com.ralrarix.feature.search.ui.composable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.body2ExtraBold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.ext.toTextStyle
import com.ralrarix.feature.search.R

@Composable
fun NearbyStoresHeader(modifier: Modifier = Modifier) {
    // Vertical centering keeps the 20dp icon and the text line aligned, whichever of the two is
    // taller.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The tint recolors the drawable to grey800, so the icon matches the label whatever colors
        // the drawable itself uses.
        Image(
            painter = painterResource(R.drawable.ic_pindrop_filled_medium),
            contentDescription = "나와 가까운 매장 아이콘",
            modifier = Modifier.size(20.dp),
            colorFilter = ColorFilter.tint(grey800),
        )

        // A fixed 4dp gap separates the icon from the label.
        Spacer(modifier = Modifier.width(4.dp))

        Text(
            text = "나와 가까운 매장",
            color = grey800,
            style = body2ExtraBold.toTextStyle(),
        )
    }
}

@Composable
fun SearchSubResultHeader(modifier: Modifier = Modifier) {
    Text(
        text = "비슷한 검색 결과를 찾아봤어요",
        modifier = modifier,
        color = grey800,
        style = body2ExtraBold.toTextStyle(),
    )
}

/**
 * The preview wraps the header in PassOrderTheme so it renders inside the app theme.
 */
@Preview
@Composable
private fun NearbyStoresHeaderPreview() = PassOrderTheme {
    NearbyStoresHeader()
}

@Preview
@Composable
private fun SearchSubResultHeaderPreview() = PassOrderTheme {
    SearchSubResultHeader()
}
