package com.ralrarix.designsystem.views.tooltip

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * Base of the tooltip views: a text view whose subclasses set the background, padding and text
 * style from their XML attributes.
 */
abstract class PassorderTooltip : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)
}
