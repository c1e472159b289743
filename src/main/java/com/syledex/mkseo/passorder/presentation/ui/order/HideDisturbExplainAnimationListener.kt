/*
 * Animation listener that hides the disturb drop-box text once the animation ends; start and
 * repeat events do nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.order

import android.view.View
import android.view.animation.Animation

class HideDisturbExplainAnimationListener(
    private val activity: PayActivityKt,
) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) { }
    override fun onAnimationRepeat(animation: Animation?) { }
    override fun onAnimationEnd(animation: Animation?) {
        // INVISIBLE keeps the view's layout space, unlike GONE.
        activity.binding.txtDisturbDropBox.visibility = View.INVISIBLE
    }
}
