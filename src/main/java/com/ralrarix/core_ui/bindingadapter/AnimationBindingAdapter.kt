/*
 * Maps a boolean binding to starting the looping tooltip animation with its close button, passing
 * null, or to clearing the view's animation.
 */
package com.ralrarix.core_ui.bindingadapter

import android.view.View
import androidx.databinding.BindingAdapter
import com.ralrarix.designsystem.util.setInfiniteMovingTooltipAnimationAndCloseBtn

@BindingAdapter("startToolTipAnimation")
public fun View.startTooltipAnimation(start: Boolean = false) {
    if (start) {
        setInfiniteMovingTooltipAnimationAndCloseBtn(null)
    } else {
        clearAnimation()
    }
}
