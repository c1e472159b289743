/*
 * Fills the screen with the design system's EmptyView, passing header as its description and the
 * drawable as its image, with the primary fill button colour style. By default the header is empty
 * and the image is the search-empty drawable.
 */
package com.ralrarix.core_ui.component.layout

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import com.ralrarix.core_ui.R
import com.ralrarix.designsystem.compose.theme.PassOrderTheme
import com.ralrarix.designsystem.compose.views.button.model.FillBtnColorStyle
import com.ralrarix.designsystem.compose.views.empty.EmptyView

@Composable
fun EmptyLayout(
    header: String = "",
    @DrawableRes image: Int = R.drawable.img_search_empty,
) {
    EmptyView(
        modifier = Modifier.fillMaxSize(),
        imageRes = image,
        description = header,
        fillBtnColorStyle = FillBtnColorStyle.Primary,
    )
}

@Preview(showBackground = true)
@Composable
private fun EmptyLayoutPreview() {
    // The preview wraps the layout in PassOrderTheme so it picks up the theme.
    PassOrderTheme { EmptyLayout() }
}
