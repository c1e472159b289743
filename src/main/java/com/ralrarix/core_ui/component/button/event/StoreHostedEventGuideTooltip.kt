/*
 * Fades a tooltip and slides it vertically to show or hide it. A ValueAnimator drives alpha
 * between 0 and 1. A SpringAnimation moves translationY between 10 dp above rest and zero. Both
 * start in the same call and run side by side. Hiding leaves the view at alpha 0 without changing
 * its visibility.
 */
package com.ralrarix.core_ui.component.button.event

import android.animation.ValueAnimator
import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.ralrarix.designsystem.util.dp

object StoreHostedEventGuideTooltip {
    fun showOrHideStoreHostedEventTooltip(
        tooltip: View,
        isShow: Boolean,
    ) {
        // Showing animates 0f to 1f and hiding 1f to 0f, so the starting alpha is forced whatever
        // the tooltip's current alpha is.
        ValueAnimator.ofFloat(if (isShow) 0f else 1f, if (!isShow) 0f else 1f).apply {
            duration = duration
            interpolator = interpolator
            addUpdateListener { animation ->
                tooltip.alpha = animation.animatedValue as Float
            }
            start()
        }

        // Hiding starts the slide from the current translationY, while showing always restarts
        // from 10 dp above.
        val (startY, endY) =
            when (isShow) {
                true -> {
                    Pair(
                        -10.dp(tooltip.context).toFloat(),
                        0f,
                    )
                }
                false -> {
                    Pair(
                        tooltip.translationY,
                        -10.dp(tooltip.context).toFloat(),
                    )
                }
            }

        val anim = SpringAnimation(tooltip, DynamicAnimation.TRANSLATION_Y)
        val spring =
            SpringForce(endY).apply {
                // A damping ratio of 0.6 is below 1, so the spring overshoots its end position
                // slightly before settling.
                stiffness = 80f
                dampingRatio = 0.6f
            }
        anim.spring = spring
        // No start velocity is set, so the slide begins from rest at startY.
        anim.setStartValue(startY)
        anim.start()
    }
}
