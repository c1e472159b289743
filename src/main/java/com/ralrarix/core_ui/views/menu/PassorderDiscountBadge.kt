/*
 * Shows a fixed discount label as a centred text view with an icon on its left. Each of the three
 * constructors runs the same setup after the superclass constructor. The badge therefore looks the
 * same whether it is built in code or inflated from XML, and any change must be copied into all
 * three.
 */
package com.ralrarix.core_ui.views.menu

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ralrarix.core_ui.R
import com.ralrarix.designsystem.util.dp

/**
 * 패스오더 할인 정보 배지
 */
class PassorderDiscountBadge : AppCompatTextView {

    constructor(context: Context) : super(context){
        val paddingSize: Int = 2.dp(context)

        // Only top and bottom padding are set; left and right stay zero, so the icon starts right
        // at the view's edge.
        setPadding(0,paddingSize,0,2.dp(context))
        setTextAppearance(R.style.Nanum_regular_12dp)
        // Applied after the text appearance so that this colour wins over any colour that style
        // sets.
        setTextColor(context.getColor(R.color.grey700))
        gravity = Gravity.CENTER
        compoundDrawablePadding =  2.dp(context)
        text = "패스오더할인"
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_passorder_discount),
            null,null,null
        )
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        val paddingSize: Int = 2.dp(context)

        setPadding(0,paddingSize,0,2.dp(context))
        setTextAppearance(R.style.Nanum_regular_12dp)
        setTextColor(context.getColor(R.color.grey700))
        gravity = Gravity.CENTER
        compoundDrawablePadding =  2.dp(context)
        // This runs after super has read the XML attributes, so any text given in the layout is
        // replaced by this label.
        text = "패스오더할인"
        // The icon goes on the left at its own intrinsic size, and the other three sides stay
        // empty.
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_passorder_discount),
            null,null,null
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val paddingSize: Int = 2.dp(context)

        setPadding(0,paddingSize,0,2.dp(context))
        setTextAppearance(R.style.Nanum_regular_12dp)
        setTextColor(context.getColor(R.color.grey700))
        gravity = Gravity.CENTER
        compoundDrawablePadding =  2.dp(context)
        text = "패스오더할인"
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_passorder_discount),
            null,null,null
        )
    }
}
