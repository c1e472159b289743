/*
 * Shows a fixed "빠른결제" pill label with a leading icon, set up entirely in code. The init block
 * sets padding, text style and colour, centred gravity, the text and icon, and a rounded orange
 * background, and every constructor goes through it.
 */
package com.ralrarix.feature.passmoney.ui.views

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.ralrarix.designsystem.util.dp
import com.ralrarix.feature.passmoney.R

class PassmoneyPayBadge : AppCompatTextView {

    /**
     * With no primary constructor, this block runs inside each secondary constructor right after
     * the super call. So padding, text, colour or background given in XML attributes are replaced
     * by the values set here.
     */
    init {
        // padding
        val paddingStart = 4.dp(context)
        val paddingTop = 4.dp(context)
        val paddingEnd = 6.dp(context)
        val paddingBottom = 4.dp(context)
        setPadding(paddingStart, paddingTop, paddingEnd, paddingBottom)

        /** app compat textView 설정 */
        setTextAppearance(R.style.Nanum_bold_10dp)
        // This comes after setTextAppearance so that red500 replaces any colour the appearance
        // style brings.
        setTextColor(context.getColor(R.color.red500))
        gravity = Gravity.CENTER

        /** compound drawable 설정 */
        compoundDrawablePadding = 2.dp(context)
        text = "빠른결제"
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_passmoney_pay_badge),
            null,
            null,
            null
        )

        /** background 설정 */
        background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // GradientDrawable takes its radius in pixels as a Float, so the converted 9.5dp value
            // is turned into a float.
            cornerRadius = 9.5.dp(context).toFloat()
            setColor(ContextCompat.getColor(context, R.color.orange200))
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
