/*
 * Binding adapters that style a view's background and state: a new GradientDrawable from optional
 * color, radius and border, a hex color string, and the activated flag.
 */
package com.ralrarix.core_ui.bindingadapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.databinding.BindingAdapter
import com.ralrarix.designsystem.util.dp

/**
 * Corner radius를 포함하여 뷰에 배경[backgroundColor]을 적용합니다.
 */
@BindingAdapter(
    value = [
        "backgroundColor",
        "backgroundRadius",
        "borderColor",
        "borderWidth"
    ],
    requireAll = false
)
public fun View.setRoundedBackground(
    backgroundColor: Int? = null,
    backgroundRadius: Float? = null,
    borderColor: Int? = null,
    borderWidth: Float? = null
) {
    // Each call replaces the background with a fresh drawable, so nothing from an earlier
    // background survives. Radius and border width are in dp; a border color without a width draws
    // a 1dp stroke.
    background = GradientDrawable().also { drawable ->
        backgroundColor?.let { color ->
            drawable.setColor(color)
        }
        backgroundRadius?.let { radius ->
            drawable.cornerRadius = radius.dp(context).toFloat()
        }
        borderColor?.let { bc ->
            drawable.setStroke(borderWidth?.dp(context) ?: 1f.dp(context), bc)
        }
    }
}

@BindingAdapter(
    value = [
        "backgroundColorHex"
    ]
)
public fun View.setBgColorHex(
    colorHex: String?
) {
    if (colorHex.isNullOrBlank()) return
    try {
        // An unparseable string is caught and printed, leaving the current background in place.
        setBackgroundColor(Color.parseColor(colorHex))
    } catch (e: IllegalArgumentException) {
        e.printStackTrace()
    }
}

@BindingAdapter(
    value = [
        "isActivatedView"
    ]
)
public fun View.isActivated(isActivated: Boolean? = true) {
    // A null value leaves the activated state unchanged.
    isActivated?.let {
        this.isActivated = it
    }
}
