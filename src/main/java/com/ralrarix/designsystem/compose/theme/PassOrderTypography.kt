package com.ralrarix.designsystem.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

/**
 * The design system's text styles as Compose TextStyles, named by weight and size.
 */
object PassOrderTypography {
    val extraboldCaption02_12dp: TextStyle
        @Composable get() = Caption1ExtraBold.toTextStyle()

    val extraboldText_13dp: TextStyle
        @Composable get() = Body3ExtraBold.toTextStyle()
}
