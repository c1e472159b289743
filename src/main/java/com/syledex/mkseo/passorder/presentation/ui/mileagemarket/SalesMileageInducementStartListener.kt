/*
 * Animator listener that makes the activity's sales inducement card visible when its animation
 * starts; the other three callbacks are empty.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.animation.Animator
import android.view.View

class SalesMileageInducementStartListener(
    private val activity: SalesMileageActivity
) : Animator.AnimatorListener {

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
        // The card is shown at the start rather than the end, so it stays visible for the whole
        // animation.
        activity.binding.cardSalesInducement.visibility = View.VISIBLE
    }
}
