/*
 * Gives a text view tooltip its look from two XML attributes, a colour style and a tip direction.
 * Each constructor reads them once, then applies the bold text appearance, the text colour and
 * background for that style and direction, and the padding for the direction. With no attributes
 * the defaults are PRIMARY and NONE. setStyleAndBg can be called again later, but it does not
 * touch the padding.
 */
package com.ralrarix.designsystem.views.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.views.tooltip.model.TooltipDirection
import com.ralrarix.designsystem.views.tooltip.model.TooltipStyle

/**
 * A bold 12dp tooltip on an outlined background: orange text for PRIMARY, grey for SECONDARY.
 * Its background and padding follow the style and tip direction read from XML, as in the
 * Compose OutlineTooltip.
 */
class OutlineTooltip : PassorderTooltip {

    /**
     * With null attrs the typed array has no values, so the defaults PRIMARY and NONE apply.
     */
    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs)
    }

    private fun getTypedArrayDataAndInitView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.OutlineTooltip)
        try {
            // The stored integer indexes values(), so it only works while the enum order matches
            // the XML values.
            val tooltipStyle =
                TooltipStyle.values()[typedArray.getInt(R.styleable.OutlineTooltip_tooltipColorStyle, TooltipStyle.PRIMARY.ordinal)]
            val tooltipDirection =
                TooltipDirection.values()[typedArray.getInt(R.styleable.OutlineTooltip_tooltipDirection, TooltipDirection.NONE.ordinal)]

            // Runs before setStyleAndBg, so a colour in the text style cannot override the style's
            // colour.
            setTextAppearance(R.style.Nanum_bold_12dp)
            setStyleAndBg(tooltipStyle, tooltipDirection)
            // Padding is set after the background, because setting a background that carries its
            // own padding replaces the view's padding.
            setPaddingByDirection(tooltipDirection)
        } finally {
            typedArray.recycle()
        }
    }

    /**
     * Changing only the direction here swaps the tip drawable but keeps the old padding.
     */
    fun setStyleAndBg(tooltipStyle: TooltipStyle, tooltipDirection: TooltipDirection) {
        val textColor = when (tooltipStyle) {
            TooltipStyle.PRIMARY -> R.color.orange500
            TooltipStyle.SECONDARY -> R.color.grey800
        }
        setTextColor(ContextCompat.getColor(context, textColor))
        background = ContextCompat.getDrawable(context, getBackgroundRes(tooltipStyle, tooltipDirection))
    }

    // The side the tip points to gets extra padding: 17/14dp normally, 21 or 17dp on the tip side
    private fun setPaddingByDirection(tooltipDirection: TooltipDirection) {
        // The list is destructured positionally into start, top, end and bottom in dp; RIGHT, for
        // example, gives 17, 14, 21, 14.
        val (start, top, end, bottom) = when (tooltipDirection) {
            TooltipDirection.LEFT -> listOf(21, 14, 17, 14)
            TooltipDirection.RIGHT -> listOf(17, 14, 21, 14)
            TooltipDirection.LEFT_TOP, TooltipDirection.CENTER_TOP, TooltipDirection.RIGHT_TOP -> listOf(17, 17, 17, 14)
            TooltipDirection.LEFT_BOTTOM, TooltipDirection.CENTER_BOTTOM, TooltipDirection.RIGHT_BOTTOM -> listOf(17, 14, 17, 17)
            TooltipDirection.NONE -> listOf(17, 14, 17, 14)
        }
        setPadding(start.dp(context), top.dp(context), end.dp(context), bottom.dp(context))
    }

    /**
     * Two styles by nine directions map to eighteen drawables; both whens are exhaustive, so a new
     * enum constant fails to compile until it is mapped here, in setStyleAndBg and in
     * setPaddingByDirection.
     */
    @DrawableRes
    private fun getBackgroundRes(tooltipStyle: TooltipStyle, tooltipDirection: TooltipDirection): Int =
        when (tooltipStyle) {
            TooltipStyle.PRIMARY -> when (tooltipDirection) {
                TooltipDirection.LEFT -> R.drawable.img_outline_tooltip_primary_left
                TooltipDirection.RIGHT -> R.drawable.img_outline_tooltip_primary_right
                TooltipDirection.CENTER_TOP -> R.drawable.img_outline_tooltip_primary_center_top
                TooltipDirection.LEFT_TOP -> R.drawable.img_outline_tooltip_primary_left_top
                TooltipDirection.RIGHT_TOP -> R.drawable.img_outline_tooltip_primary_right_top
                TooltipDirection.CENTER_BOTTOM -> R.drawable.img_outline_tooltip_primary_center_bottom
                TooltipDirection.LEFT_BOTTOM -> R.drawable.img_outline_tooltip_primary_left_bottom
                TooltipDirection.RIGHT_BOTTOM -> R.drawable.img_outline_tooltip_primary_right_bottom
                TooltipDirection.NONE -> R.drawable.img_outline_tooltip_primary_none
            }
            TooltipStyle.SECONDARY -> when (tooltipDirection) {
                TooltipDirection.LEFT -> R.drawable.img_outline_tooltip_secondary_left
                TooltipDirection.RIGHT -> R.drawable.img_outline_tooltip_secondary_right
                TooltipDirection.CENTER_TOP -> R.drawable.img_outline_tooltip_secondary_center_top
                TooltipDirection.LEFT_TOP -> R.drawable.img_outline_tooltip_secondary_left_top
                TooltipDirection.RIGHT_TOP -> R.drawable.img_outline_tooltip_secondary_right_top
                TooltipDirection.CENTER_BOTTOM -> R.drawable.img_outline_tooltip_secondary_center_bottom
                TooltipDirection.LEFT_BOTTOM -> R.drawable.img_outline_tooltip_secondary_left_bottom
                TooltipDirection.RIGHT_BOTTOM -> R.drawable.img_outline_tooltip_secondary_right_bottom
                TooltipDirection.NONE -> R.drawable.img_outline_tooltip_secondary_none
            }
        }
}
