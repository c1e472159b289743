/*
 * Defines a closed set of outline tooltip variants, each of which fixes a background drawable,
 * four paddings, a text color and a text style. The Primary and Secondary branches differ only in
 * text color and in which drawable family they use; both use caption1Bold and the same padding
 * table. Each variant sets its paddings from the four shared companion values. A side that gets
 * the tip drawable uses the larger tip padding, and every other side uses the normal one. A caller
 * picks one object and reads everything needed to inset text inside that drawable.
 */
package com.ralrarix.designsystem.compose.views.tooltip.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.grey800
import com.ralrarix.designsystem.compose.theme.orange500
import com.ralrarix.designsystem.compose.util.DpTextStyle

/**
 * Every concrete variant is an object, so each style is a singleton that can be compared by
 * identity. Because the class is sealed, a when over it can be exhaustive. All properties are
 * fixed at construction and have no setters.
 */
sealed class OutlineTooltipStyleAndDirection(
    @DrawableRes val background: Int,
    val paddingLeft: Dp,
    val paddingTop: Dp,
    val paddingRight: Dp,
    val paddingBottom: Dp,
    val textColor: Color,
    val dpTextStyle: DpTextStyle
) {

    /**
     * Sets textColor to orange500 and dpTextStyle to caption1Bold for all its variants, so a
     * subclass only supplies the drawable and the four paddings.
     */
    sealed class Primary(
        @DrawableRes background: Int,
        paddingLeft: Dp,
        paddingTop: Dp,
        paddingRight: Dp,
        paddingBottom: Dp
    ) : OutlineTooltipStyleAndDirection(
        background = background,
        paddingLeft = paddingLeft,
        paddingTop = paddingTop,
        paddingRight = paddingRight,
        paddingBottom = paddingBottom,
        textColor = orange500,
        dpTextStyle = caption1Bold
    ) {
        /**
         * The tip sits below the body, so the bottom gets tipVerticalPadding. That makes a 14dp
         * top and a 17dp bottom, 31dp of vertical inset in total, while left and right stay at
         * 17dp each.
         */
        object CenterBottom: Primary(
            background = R.drawable.img_outline_tooltip_primary_center_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding,
        )
        /**
         * This mirrors CenterBottom, with the 17dp tip padding on top and 14dp on the bottom.
         */
        object CenterTop: Primary(
            background = R.drawable.img_outline_tooltip_primary_center_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        /**
         * The paddings match CenterTop exactly. A tip pushed toward one corner changes only the
         * drawable, not the horizontal insets.
         */
        object LeftTop: Primary(
            background = R.drawable.img_outline_tooltip_primary_left_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        /**
         * This uses the same paddings as CenterBottom, with the tip room on the bottom. Only the
         * drawable differs.
         */
        object LeftBottom: Primary(
            background = R.drawable.img_outline_tooltip_primary_left_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding,
        )
        /**
         * The tip points sideways, so the left side takes tipHorizontalPadding. That gives 21dp on
         * the left and 17dp on the right, 38dp of horizontal inset in total, while top and bottom
         * stay at 14dp.
         */
        object Left: Primary(
            background = R.drawable.img_outline_tooltip_primary_left,
            paddingLeft = tipHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        /**
         * This mirrors Left, with 21dp on the right and 17dp on the left.
         */
        object Right: Primary(
            background = R.drawable.img_outline_tooltip_primary_right,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = tipHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        /**
         * This uses the same padding table as LeftTop and CenterTop. Only the right-aligned
         * drawable distinguishes it.
         */
        object RightTop: Primary(
            background = R.drawable.img_outline_tooltip_primary_right_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        object RightBottom: Primary(
            background = R.drawable.img_outline_tooltip_primary_right_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding,
        )
        /**
         * No side gets tip room, so the insets are 17dp left and right and 14dp top and bottom.
         * That totals 34dp horizontally and 28dp vertically.
         */
        object None: Primary(
            background = R.drawable.img_outline_tooltip_primary_none,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
    }
    /**
     * Sets textColor to grey800 with the same caption1Bold style. Its nine variants repeat
     * Primary's padding table case by case, so a padding change made on one branch has to be made
     * on the other to keep both alike.
     */
    sealed class Secondary(
        @DrawableRes background: Int,
        paddingLeft: Dp,
        paddingTop: Dp,
        paddingRight: Dp,
        paddingBottom: Dp
    ) : OutlineTooltipStyleAndDirection(
        background = background,
        paddingLeft = paddingLeft,
        paddingTop = paddingTop,
        paddingRight = paddingRight,
        paddingBottom = paddingBottom,
        textColor = grey800,
        dpTextStyle = caption1Bold
    ) {
        object CenterBottom: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_center_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding,
        )
        object CenterTop: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_center_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        object LeftTop: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_left_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        object LeftBottom: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_left_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding,
        )
        object Left: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_left,
            paddingLeft = tipHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        object Right: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_right,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = tipHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        object RightTop: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_right_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
        object RightBottom: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_right_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding,
        )
        /**
         * This is the Secondary counterpart of Primary.None, with normal padding on all four
         * sides.
         */
        object None: Secondary(
            background = R.drawable.img_outline_tooltip_secondary_none,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding,
        )
    }

    /**
     * These four values feed every variant's constructor. Editing one here shifts the matching
     * inset of every style on both branches at once.
     */
    companion object {
        val normalVerticalPadding = 14.dp
        val normalHorizontalPadding = 17.dp
        // Extra room on the side where the tooltip's tip is drawn
        val tipVerticalPadding = 17.dp
        /**
         * The tip values exceed the normal ones by 3dp vertically (17dp against 14dp) and by 4dp
         * horizontally (21dp against 17dp).
         */
        val tipHorizontalPadding = 21.dp
    }
}
