/*
 * Shows a fixed store-discount label as a centred text view with a tinted icon on its left. The
 * three constructors repeat the same setup after the superclass constructor, so badges built in
 * code and badges inflated from XML match. Unlike the other two badges, this one loads, mutates
 * and tints its icon, so any edit to those steps must be mirrored in all three constructors.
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
 * 상점 자체적으로 적용되는 할인 행사 정보
 */
class StoreHostedDiscountEventBadge : AppCompatTextView {

    constructor(context: Context) : super(context){
        val paddingSize: Int = 2.dp(context)

        // Only vertical padding is set, and both arguments use the same expression, so top and
        // bottom stay equal.
        setPadding(0,paddingSize,0,2.dp(context))
        setTextAppearance(R.style.Nanum_regular_12dp)
        setTextColor(context.getColor(R.color.grey700))
        gravity = Gravity.CENTER
        compoundDrawablePadding =  2.dp(context)
        text = "사장님할인"
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.ic_sale_filled_medium
        )?.mutate()
        // mutate() above gives this view its own drawable state, so this tint does not recolour
        // the same icon wherever else it is loaded.
        drawable?.setTint(ContextCompat.getColor(context,R.color.mint_500))
        // If the drawable is null, the safe calls skip the tint and the badge shows its text with
        // no icon.
        setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        val paddingSize: Int = 2.dp(context)

        setPadding(0,paddingSize,0,2.dp(context))
        setTextAppearance(R.style.Nanum_regular_12dp)
        // Set after setTextAppearance so that it overrides any colour that style defines.
        setTextColor(context.getColor(R.color.grey700))
        gravity = Gravity.CENTER
        compoundDrawablePadding =  2.dp(context)
        text = "사장님할인"
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.ic_sale_filled_medium
        )?.mutate()
        drawable?.setTint(ContextCompat.getColor(context,R.color.mint_500))
        setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val paddingSize: Int = 2.dp(context)

        setPadding(0,paddingSize,0,2.dp(context))
        setTextAppearance(R.style.Nanum_regular_12dp)
        setTextColor(context.getColor(R.color.grey700))
        gravity = Gravity.CENTER
        compoundDrawablePadding =  2.dp(context)
        // The body runs after super has read the XML attributes, so text, padding and gravity
        // supplied in the layout are overwritten.
        text = "사장님할인"
        val drawable = ContextCompat.getDrawable(
            context,
            R.drawable.ic_sale_filled_medium
        )?.mutate()
        drawable?.setTint(ContextCompat.getColor(context,R.color.mint_500))
        setCompoundDrawablesWithIntrinsicBounds(drawable,null,null,null)
    }
}
