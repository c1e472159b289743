package com.ralrarix.coffeegiftevent.ui.home.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3Bold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * Title of the home screen's top app bar.
 */
@Composable
internal fun CoffeeGiftEventTitle() {
    Text(
        text = "친구에게 커피 쏘기",
        color = grey800,
        style = h3Bold.toTextStyle(),
    )
}

/**
 * Section title inside the home list, such as the heading above the invited friends.
 */
@Composable
internal fun CoffeeGiftEventSectionTitle(title: String) {
    Text(
        modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp),
        text = title,
        color = grey800,
        style = h3Bold.toTextStyle(),
    )
}
