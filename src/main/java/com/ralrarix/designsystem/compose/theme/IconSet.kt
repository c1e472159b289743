package com.ralrarix.designsystem.compose.theme

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource
import com.ralrarix.designsystem.R

/**
 * One icon of the shared icon set: its drawable, painted where it is read, and its description.
 */
class IconSetItem(
    @DrawableRes private val resId: Int,
    val contentDescription: String?,
) {
    val icon: Painter
        @Composable get() = painterResource(resId)
}

/**
 * The app's common icons, read through LocalIconSet.
 */
class IconSet(
    val topIconSmallLogo: IconSetItem,
    val commonClose: IconSetItem,
)

val LocalIconSet = staticCompositionLocalOf {
    IconSet(
        topIconSmallLogo = IconSetItem(R.drawable.ic_top_small_logo, "로고"),
        commonClose = IconSetItem(R.drawable.ic_close_outlined_medium_black, "닫기"),
    )
}
