/*
 * Hides the card toggle progress view with GONE once the animation ends, and ignores start and
 * repeat events.
 */
package com.syledex.mkseo.passorder.presentation.ui.prepayment

import android.view.View
import android.view.animation.Animation

class HideAnimationListener(private val activity: PrepaymentActivity) :
    Animation.AnimationListener {
    override fun onAnimationStart(p0: Animation?) {

    }

    override fun onAnimationEnd(p0: Animation?) {
        activity.binding.cardToggleProgress.visibility = View.GONE
    }

    override fun onAnimationRepeat(p0: Animation?) {

    }

}
