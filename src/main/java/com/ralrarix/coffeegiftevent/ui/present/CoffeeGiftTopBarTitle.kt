package com.ralrarix.coffeegiftevent.ui.present

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralrarix.designsystem.compose.theme.h3Bold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * Title of the mission screen's top bar, drawn in white over the app bar background image.
 */
@Composable
internal fun CoffeeGiftTopBarTitle() {
    Text(
        text = "친구에게 커피 쏘기",
        color = white,
        style = h3Bold.toTextStyle(),
    )
}
