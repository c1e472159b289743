/*
 * Styles a description tooltip from XML. A size attribute, MEDIUM by default, chooses 14 or 12
 * bold text. Every instance gets grey800 text, 23dp padding on all sides and a single fixed
 * background image.
 */
package com.ralrarix.designsystem.views.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.views.tooltip.model.TooltipSize
import com.ralrarix.designsystem.views.tooltip.model.TooltipStyle

class DescriptionTooltip : PassorderTooltip {

    private fun getTypedArrayDataAndInitView(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.DescriptionTooltip)
        try {
            val tooltipSize =
                TooltipSize.values()[typedArray.getInt(R.styleable.DescriptionTooltip_tooltipSize, TooltipSize.MEDIUM.ordinal)]
            when (tooltipSize) {
                TooltipSize.MEDIUM -> setTextAppearance(R.style.Nanum_bold_14dp)
                TooltipSize.SMALL -> setTextAppearance(R.style.Nanum_bold_12dp)
            }
            setTextColor(ContextCompat.getColor(context, R.color.grey800))
            // This single-argument form from core-ktx applies the same pixel value to all four
            // sides.
            setPadding(23.dp(context))
            background = ContextCompat.getDrawable(context, R.drawable.img_description_tooltip)

        } finally {
            typedArray.recycle()
        }
    }

    /**
     * With null attrs, obtainStyledAttributes yields only defaults, so the tooltip gets MEDIUM
     * size.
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
}
