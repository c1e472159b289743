/*
 * Shows a fixed takeout-discount label as a centred text view with an untinted icon on its left.
 * All three constructors run the same setup after the superclass constructor, so the badge matches
 * whether it is built in code or inflated from XML. A change to one constructor must be repeated
 * in the others.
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
 * 테이크아웃 할인 정보 배지
 */
class TakeoutDiscountBadge: AppCompatTextView {

    constructor(context: Context) : super(context){
        val paddingSize: Int = 2.dp(context)

        setPadding(0,paddingSize,0,2.dp(context))
        // The one-argument setTextAppearance and Context.getColor both need API level 23 or newer.
        setTextAppearance(R.style.Nanum_regular_12dp)
        setTextColor(context.getColor(R.color.grey700))
        gravity = Gravity.CENTER
        compoundDrawablePadding =  2.dp(context)
        text = "테이크아웃할인"
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_takeout_discount),
            null,null,null
        )
    }

    /**
     * Layout inflation calls this constructor; super reads the attributes, and the body below then
     * overrides them.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        val paddingSize: Int = 2.dp(context)

        setPadding(0,paddingSize,0,2.dp(context))
        setTextAppearance(R.style.Nanum_regular_12dp)
        setTextColor(context.getColor(R.color.grey700))
        gravity = Gravity.CENTER
        // Sets the gap between the left icon and the text.
        compoundDrawablePadding =  2.dp(context)
        text = "테이크아웃할인"
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_takeout_discount),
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
        text = "테이크아웃할인"
        // The drawable is used as loaded, with no mutate or tint, so it keeps the colours of the
        // resource.
        setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(context, R.drawable.ic_takeout_discount),
            null,null,null
        )
    }
}
