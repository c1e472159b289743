/*
 * Draws a horizontal divider whose thickness comes from the dividerSize attribute and whose color
 * comes from android:background, with grey300 as the fallback. Each constructor reads the
 * attributes once. The resolved thickness is kept in a field and is applied only when the view is
 * attached, and only if the height was left as wrap_content.
 */
package com.ralrarix.designsystem.views.divider

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.ralrarix.designsystem.R
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.views.divider.model.DividerSize

class PassorderDivider : View {
    /**
     * Holds the value dp(context) returns for the chosen thickness. It stays 0 until the
     * attributes are read.
     */
    private var thicknessPx: Int = 0

    constructor(context: Context) : super(context) {
        getTypedArrayDataAndInitView(null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        getTypedArrayDataAndInitView(attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        getTypedArrayDataAndInitView(attrs)
    }

    private fun getTypedArrayDataAndInitView(attrs : AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PassorderDivider)
        val backgroundTypedArray = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.background))

        try {
            val dividerSize = typedArray.getInt(
                R.styleable.PassorderDivider_dividerSize,
                DividerSize.LARGE.ordinal
            )

            // The attribute value is used as an enum ordinal: 0 gives LARGE (8) and 1 gives SMALL
            // (1). Any other value throws here.
            val thickness = DividerSize.values()[dividerSize].thickness
            thicknessPx = thickness.dp(context)

            // Index 0 is android:background, the only entry of the second array.
            setBackgroundColor(
                backgroundTypedArray.getColor(
                    0,
                    ContextCompat.getColor(context, defaultBgColor)
                )
            )

        } finally {
            // Both arrays are recycled even if reading an attribute throws.
            typedArray.recycle()
            backgroundTypedArray.recycle()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // -2 is LayoutParams.WRAP_CONTENT, so a height set explicitly in the layout is kept as it
        // is.
        if(layoutParams.height == -2) {
            layoutParams = layoutParams.apply {
                height = thicknessPx
            }
        }
    }

    companion object {
        val defaultBgColor: Int
            get() = R.color.grey300
    }
}
