/*
 * Defines the description tooltip sizes as singleton objects. They share one drawable, grey800
 * text and a 23dp padding, all taken from the companion, and differ only in text style. Medium
 * uses body2Regular and Small uses caption1Regular.
 */
package com.ralrarix.designsystem.compose.views.tooltip.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.body2Regular
import com.ralrarix.designsystem.compose.theme.caption1Regular
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.util.DpTextStyle

sealed class DescriptionTooltipStyleAndSize(
    @DrawableRes val background: Int,
    val textColor: Color,
    val dpTextStyle: DpTextStyle,
    val padding: Dp,
){
    /**
     * Values shared by every size; changing one here changes Medium and Small together.
     */
    companion object {
        val background: Int
            get() = R.drawable.img_description_tooltip

        val textColor: Color
            get() = grey800

        /**
         * A single padding value, not the four per-side values that the box tooltip uses.
         */
        val padding: Dp
            get() = 23.dp
    }


    object Medium : DescriptionTooltipStyleAndSize(
        background = background,
        textColor = textColor,
        dpTextStyle = body2Regular,
        padding = padding
    )

    object Small : DescriptionTooltipStyleAndSize(
        background = background,
        textColor = textColor,
        dpTextStyle = caption1Regular,
        padding = padding
    )
}
