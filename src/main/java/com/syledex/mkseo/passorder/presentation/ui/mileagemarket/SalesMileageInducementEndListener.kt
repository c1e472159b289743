/*
 * Animator listener that hides the activity's sales inducement card when its animation ends; the
 * other three callbacks do nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.mileagemarket

import android.animation.Animator
import android.view.View

class SalesMileageInducementEndListener(
    private val activity: SalesMileageActivity
) : Animator.AnimatorListener {

    override fun onAnimationRepeat(animation: Animator) {
    }

    override fun onAnimationEnd(animation: Animator) {
        // This also runs after a cancel, since Android calls onAnimationEnd after
        // onAnimationCancel.
        activity.binding.cardSalesInducement.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationStart(animation: Animator) {
    }
}
