/*
 * Describes the look of a box tooltip as a fixed set of singleton objects. Each object pairs a
 * background drawable with four side paddings, a text color and a text style. Primary and
 * Secondary each offer the same nine directions, and both fix white caption1Bold text, so objects
 * differ only in drawable and padding. Every padding comes from the companion: the normal value on
 * each side, except the side a direction names, which gets the larger tip value. Callers pick one
 * object and read its fields.
 */
package com.ralrarix.designsystem.compose.views.tooltip.model

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.compose.theme.caption1Bold
import com.ralrarix.designsystem.compose.theme.white
import com.ralrarix.designsystem.compose.util.DpTextStyle

/**
 * Sealed base for every box tooltip variant, so a when over it can list all objects exhaustively.
 * Only the Primary and Secondary subclasses call this constructor, and both pass the same
 * textColor and dpTextStyle.
 */
sealed class BoxTooltipStyleAndDirection(
    @DrawableRes val background: Int,
    val paddingLeft: Dp,
    val paddingTop: Dp,
    val paddingRight: Dp,
    val paddingBottom: Dp,
    val textColor: Color,
    val dpTextStyle: DpTextStyle,
){
    /**
     * Shared padding sizes. Tip values are larger than normal ones by 4dp horizontally (21 against
     * 17) and 3dp vertically (17 against 14). Each is a getter returning a literal, so changing
     * one here changes every direction object that reads it.
     */
    companion object {
        val normalHorizontalPadding: Dp
            get() = 17.dp

        val normalVerticalPadding: Dp
            get() = 14.dp

        /**
         * Read only by the Left and Right objects of both branches, on the side their name points
         * to.
         */
        val tipHorizontalPadding: Dp
            get() = 21.dp

        /**
         * Read as the top padding by the Top objects and as the bottom padding by the Bottom
         * objects.
         */
        val tipVerticalPadding: Dp
            get() = 17.dp
    }

    /**
     * Primary tooltip style,
     * one object per tip direction.
     */
    sealed class Primary(
        @DrawableRes background: Int,
        paddingLeft: Dp,
        paddingTop: Dp,
        paddingRight: Dp,
        paddingBottom: Dp,
    ) : BoxTooltipStyleAndDirection(
        background = background,
        paddingLeft = paddingLeft,
        paddingTop = paddingTop,
        paddingRight = paddingRight,
        paddingBottom = paddingBottom,
        textColor = white,
        dpTextStyle = caption1Bold
    ) {

        /**
         * Only the top side gets tip padding: top 17dp, bottom 14dp, 17dp left and right. RightTop
         * and CenterTop get the same paddings, so the horizontal part of the name changes only the
         * drawable.
         */
        object LeftTop: Primary(
            background = R.drawable.img_box_tooltip_primary_left_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        /**
         * Only the left side gets tip padding: left 21dp, right 17dp, top and bottom 14dp. The
         * content is therefore set 4dp further from the left edge than in None.
         */
        object Left: Primary(
            background = R.drawable.img_box_tooltip_primary_left,
            paddingLeft = tipHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        /**
         * Only the bottom side gets tip padding: bottom 17dp, top 14dp. LeftBottom, RightBottom
         * and CenterBottom share these paddings.
         */
        object LeftBottom: Primary(
            background = R.drawable.img_box_tooltip_primary_left_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding
        )

        object RightTop: Primary(
            background = R.drawable.img_box_tooltip_primary_right_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        /**
         * Mirror of Left: right 21dp, left 17dp, top and bottom 14dp.
         */
        object Right: Primary(
            background = R.drawable.img_box_tooltip_primary_right,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = tipHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        object RightBottom: Primary(
            background = R.drawable.img_box_tooltip_primary_right_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding
        )

        object CenterTop: Primary(
            background = R.drawable.img_box_tooltip_primary_center_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        object CenterBottom: Primary(
            background = R.drawable.img_box_tooltip_primary_center_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding
        )

        /**
         * Every side uses the normal padding (17dp left and right, 14dp top and bottom). This is
         * the baseline that each direction enlarges on one side.
         */
        object None: Primary(
            background = R.drawable.img_box_tooltip_primary_none,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )
    }


    /**
     * Secondary tooltip style,
     * one object per tip direction.
     */
    sealed class Secondary(
        @DrawableRes background: Int,
        paddingLeft: Dp,
        paddingTop: Dp,
        paddingRight: Dp,
        paddingBottom: Dp,
    ) : BoxTooltipStyleAndDirection(
        background = background,
        paddingLeft = paddingLeft,
        paddingTop = paddingTop,
        paddingRight = paddingRight,
        paddingBottom = paddingBottom,
        textColor = white,
        dpTextStyle = caption1Bold
    ) {

        /**
         * Paddings match Primary.LeftTop. Secondary objects differ from their Primary counterparts
         * only in the drawable, because both branches pass identical text color and style.
         */
        object LeftTop: Secondary(
            background = R.drawable.img_box_tooltip_secondary_left_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        /**
         * Same left-side tip padding as Primary.Left: 21dp left, 17dp right.
         */
        object Left: Secondary(
            background = R.drawable.img_box_tooltip_secondary_left,
            paddingLeft = tipHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        object LeftBottom: Secondary(
            background = R.drawable.img_box_tooltip_secondary_left_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding
        )

        object RightTop: Secondary(
            background = R.drawable.img_box_tooltip_secondary_right_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        /**
         * Right-side tip padding of 21dp, matching Primary.Right.
         */
        object Right: Secondary(
            background = R.drawable.img_box_tooltip_secondary_right,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = tipHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )
        
        /**
         * Bottom tip padding of 17dp, as in the other Bottom objects.
         */
        object RightBottom: Secondary(
            background = R.drawable.img_box_tooltip_secondary_right_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding
        )

        object CenterTop: Secondary(
            background = R.drawable.img_box_tooltip_secondary_center_top,
            paddingLeft = normalHorizontalPadding,
            paddingTop = tipVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )

        object CenterBottom: Secondary(
            background = R.drawable.img_box_tooltip_secondary_center_bottom,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = tipVerticalPadding
        )

        /**
         * All sides use normal padding, as in Primary.None. Only the drawable differs.
         */
        object None: Secondary(
            background = R.drawable.img_box_tooltip_secondary_none,
            paddingLeft = normalHorizontalPadding,
            paddingTop = normalVerticalPadding,
            paddingRight = normalHorizontalPadding,
            paddingBottom = normalVerticalPadding
        )
    }
}
