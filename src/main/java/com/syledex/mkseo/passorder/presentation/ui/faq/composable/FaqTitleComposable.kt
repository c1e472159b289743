/*
 * Shows the FAQ screen's two-line heading as a single Text in the h2 extra-bold style and grey800
 * colour, with a preview in light and dark themes.
 */
package com.syledex.mkseo.passorder.presentation.ui.faq.composable

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.h2ExtraBold
import com.ralrarix.designsystem.compose.util.ext.toTextStyle

@Composable
fun FaqTitleComposable(
    modifier: Modifier = Modifier
) {
    // The caller's modifier is passed straight to the Text, and the fixed newline in the string
    // splits the title into two lines.
    Text(
        text = "패스오더 궁금한 점\n다 알려드릴게요",
        modifier = modifier,
        color = grey800,
        style = h2ExtraBold.toTextStyle()
    )
}

@PreviewLightDark
@Composable
private fun FaqTitleComposablePreview() {
    PassOrderTheme {
        FaqTitleComposable()
    }
}
