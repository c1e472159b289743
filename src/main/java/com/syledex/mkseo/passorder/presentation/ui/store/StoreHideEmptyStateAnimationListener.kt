/*
 * Animation listener that hides the bookmark toast card when the hide animation ends; start and
 * repeat events do nothing.
 */
package com.syledex.mkseo.passorder.presentation.ui.store

import android.view.View
import android.view.animation.Animation

class StoreHideEmptyStateAnimationListener(private val activity: StoreActivityKt) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // Set only at the end so the card stays on screen while the animation plays.
        activity.binding.cardBookmarkToast.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
