package com.ralrarix.core_ui.base

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.StyleableRes
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding

/**
 * Custom view의 기본 Class
 * The binding is inflated into this frame first; then, when the view comes from XML, the
 * attributes of [styleable] are handed to [setAttributeSetToView].
 */
abstract class BaseCustomView<T : ViewBinding>(
    context: Context,
    attributeSet: AttributeSet?,
    @StyleableRes styleable: IntArray,
) : FrameLayout(context, attributeSet) {

    protected val binding: T = inflate(context)

    init {
        attributeSet?.let {
            val typedArray = context.obtainStyledAttributes(it, styleable)
            setAttributeSetToView(typedArray)
            typedArray.recycle()
        }
    }

    abstract fun inflate(context: Context): T

    abstract fun setAttributeSetToView(typedArray: TypedArray)

    /**
     * Reads a colour attribute, falling back to the colour resource [defaultColor] when it is
     * absent.
     */
    protected fun TypedArray.getColorFromIndex(@StyleableRes index: Int, @ColorRes defaultColor: Int): Int =
        getColor(index, ContextCompat.getColor(context, defaultColor))
}
