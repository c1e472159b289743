/*
 * Draws the title as fixed text in grey800, using the design system's bold h3 style converted by
 * toTextStyle.
 */
package com.ralrarix.coffeegiftevent.ui.present.message

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h3Bold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * Title of the message card screen's top app bar.
 */
@Composable
internal fun CoffeeGiftEventMessageTitle() {
    // The text is fixed here, not read from a parameter or a string resource.
    Text(
        text = "메시지 카드 작성",
        color = grey800,
        style = h3Bold.toTextStyle(),
    )
}
