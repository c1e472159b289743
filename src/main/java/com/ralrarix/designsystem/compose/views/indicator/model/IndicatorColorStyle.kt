/*
 * Pairs a selected and an unselected dot color from the theme for indicators; both styles use
 * grey500 for unselected dots and differ only in the selected color, orange500 or white.
 */
package com.ralrarix.designsystem.compose.views.indicator.model

import androidx.compose.ui.graphics.Color
import com.ralrarix.designsystem.compose.theme.grey500
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.theme.white

enum class IndicatorColorStyle(
    val selectedDotColor: Color,
    val unselectedDotColor: Color,
){
    PRIMARY (
        selectedDotColor = orange500,
        unselectedDotColor = grey500
    ),
    SECONDARY (
        selectedDotColor = white,
        unselectedDotColor = grey500
    )
}
