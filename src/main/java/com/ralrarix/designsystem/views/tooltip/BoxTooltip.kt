/*
 * Configures a tooltip whose background image and padding depend on a color style and an arrow
 * direction, both read as enum ordinals from XML attributes. Each constructor sends its
 * attributes, or null, to the init routine. That routine sets white bold 12 text, picks the
 * background through setStyleAndBg and then sets padding through setPaddingByDirection.
 * setStyleAndBg is public and can swap the background later, but padding is only set during
 * construction, so it keeps the direction chosen in XML.
 */
package com.ralrarix.designsystem.views.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.views.tooltip.model.TooltipDirection
import com.ralrarix.designsystem.views.tooltip.model.TooltipStyle

class BoxTooltip : PassorderTooltip {

    private fun getTypedArrayDataAndInitView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.BoxTooltip)
        try {
            val tooltipStyle =
                TooltipStyle.values()[typedArray.getInt(R.styleable.BoxTooltip_tooltipColorStyle, TooltipStyle.PRIMARY.ordinal)]
            val tooltipDirection = TooltipDirection.values()[typedArray.getInt(R.styleable.BoxTooltip_tooltipDirection, TooltipDirection.NONE.ordinal)]

            setTextColor(ContextCompat.getColor(context, R.color.white))
            setTextAppearance(R.style.Nanum_bold_12dp)
            // The background is chosen before the padding; the two are independent, and both use
            // the same direction value.
            setStyleAndBg(tooltipStyle, tooltipDirection)
            setPaddingByDirection(tooltipDirection)

        } finally {
            typedArray.recycle()
        }
    }

    // The side the arrow points to gets extra padding
    private fun setPaddingByDirection(tooltipDirection: TooltipDirection) {
        val start: Int
        val top: Int
        val end: Int
        val bottom: Int
        // Values are in dp. The base is 17 horizontally and 14 vertically, and the arrow side is
        // raised to 21 for LEFT or RIGHT and to 17 for top or bottom arrows. For example, RIGHT
        // gives 17, 14, 21, 14, and NONE falls into the else branch.
        when (tooltipDirection) {
            TooltipDirection.LEFT -> {
                start = 21
                top = 14
                end = 17
                bottom = 14
            }
            TooltipDirection.RIGHT -> {
                start = 17
                top = 14
                end = 21
                bottom = 14
            }
            // All three top variants share one padding because only the vertical side the arrow
            // sits on matters here, not its horizontal position.
            TooltipDirection.LEFT_TOP, TooltipDirection.CENTER_TOP, TooltipDirection.RIGHT_TOP -> {
                start = 17
                top = 17
                end = 17
                bottom = 14
            }
            TooltipDirection.LEFT_BOTTOM, TooltipDirection.CENTER_BOTTOM, TooltipDirection.RIGHT_BOTTOM -> {
                start = 17
                top = 14
                end = 17
                bottom = 17
            }
            else -> {
                start = 17
                top = 14
                end = 17
                bottom = 14
            }
        }
        // Each value is converted from dp to pixels with the context's density. setPadding takes
        // left, top, right, bottom, so start and end are applied as left and right.
        setPadding(start.dp(context), top.dp(context), end.dp(context), bottom.dp(context))
    }

    /**
     * Picks one drawable for each pair of direction and style and replaces the current background.
     * The nine directions with two styles each give eighteen distinct images. Padding is not
     * touched, so a call with a different direction keeps the spacing set at construction.
     */
    fun setStyleAndBg(tooltipStyle: TooltipStyle, tooltipDirection: TooltipDirection) {
        when (tooltipDirection) {
            TooltipDirection.LEFT -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_left)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_left)
                    }
                }
            }
            TooltipDirection.RIGHT -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_right)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_right)
                    }
                }
            }
            // Arrow directions with a position suffix (CENTER, LEFT or RIGHT plus TOP or BOTTOM)
            // each have their own image per style.
            TooltipDirection.CENTER_TOP -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_center_top)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_center_top)

                    }
                }
            }
            TooltipDirection.LEFT_TOP -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_left_top)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_left_top)
                    }
                }
            }
            TooltipDirection.RIGHT_TOP -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_right_top)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_right_top)
                    }
                }
            }
            TooltipDirection.CENTER_BOTTOM -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_center_bottom)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_center_bottom)
                    }
                }
            }
            TooltipDirection.LEFT_BOTTOM -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_left_bottom)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_left_bottom)
                    }
                }
            }
            TooltipDirection.RIGHT_BOTTOM -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_right_bottom)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_right_bottom)
                    }
                }
            }
            // NONE still has its own box images per style, unlike padding, where it falls into the
            // default branch.
            TooltipDirection.NONE -> {
                when (tooltipStyle) {
                    TooltipStyle.PRIMARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_primary_none)
                    }
                    TooltipStyle.SECONDARY -> {
                        background = ContextCompat.getDrawable(context, R.drawable.img_box_tooltip_secondary_none)
                    }
                }
            }
        }
    }

    /**
     * The body runs after the superclass constructor, so these text, background and padding
     * settings come after whatever that constructor applied.
     */
    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null)
    }

    /**
     * Attributes from the layout XML select the style and direction; missing ones fall back to
     * PRIMARY and NONE.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs)
    }
}
