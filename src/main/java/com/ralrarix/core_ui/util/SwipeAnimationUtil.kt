/*
 * Plays a hint animation that slides a list view and a description view left together and back, a
 * set number of times, on the main thread. animateVpStoreToLeft posts a runnable that chains two
 * AnimatorSets through their end callbacks. It reposts itself after each round until its count
 * reaches zero. The handler field serves as an in-progress flag, so a second call during a run
 * does nothing. A hidden or detached list, or an exception, clears the handler and ends the run.
 */
package com.ralrarix.core_ui.util

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.PathInterpolator
import androidx.core.animation.doOnEnd
import com.ralrarix.designsystem.util.dp

/**
 * Cubic Bezier easing with control points (0, 0.5) and (0.5, 1), so the motion starts fast and
 * slows toward the end.
 */
val defaultSwipeInterpolator = PathInterpolator(0.0f, 0.5f, 0.5f, 1.0f)

class SwipeAnimationUtil(
    private val listView: View,
    private val descriptionView: View,
    private val animationDistance: Int = 16,
    private val repeatCount: Int = 3,
    private val swipeInterpolator: Interpolator = defaultSwipeInterpolator,
    private val swipeDuration: Long = 240,
) {
    // Non-null only while a run is in progress; every path that ends a run sets it back to null.
    private var handler: Handler? = null
    private val context = listView.context

    init {
        // Widen the list so the swipe offset does not reveal an empty edge
        listView.layoutParams = listView.layoutParams?.apply {
            width = context.resources.displayMetrics.widthPixels + animationDistance.dp(context)
        }
    }

    fun animateVpStoreToLeft() {
        if (handler != null) {
            return
        }

        handler = Handler(Looper.getMainLooper())

        val runnable = object : Runnable {
            // Counted per run, so the default repeatCount of 3 gives three left-and-back rounds.
            private var maxCount: Int = repeatCount

            override fun run() {
                if (maxCount > 0) {
                    swipeAnimationTogether(
                        -animationDistance.dp(context).toFloat()
                    ) {
                        swipeAnimationTogether(0f) {
                            maxCount--
                            handler?.post(this)
                        }
                    }
                } else {
                    // Once the count is used up, pending posts are dropped and the handler is
                    // cleared, so a later call can start a new run.
                    handler?.removeCallbacksAndMessages(null)
                    handler = null
                }
            }
        }

        handler?.post(runnable)
    }

    private fun isViewAttached(view: View?): Boolean {
        // Attached means the view has a window token; VISIBLE rules out both INVISIBLE and GONE.
        return view?.windowToken != null && view.visibility == View.VISIBLE
    }

    private fun swipeAnimationTogether(distance: Float, onEnd: () -> Unit) {
        try {
            // A detached or hidden list skips the animation and onEnd, so the chain stops here
            // and the run is cleared.
            if (!isViewAttached(listView)) {
                handler = null
                return
            }

            // Animates from the current translation to distance, so passing 0f brings both views
            // back to their resting place.
            val listViewX = ObjectAnimator.ofFloat(listView, "translationX", distance)

            val descriptionViewX =
                ObjectAnimator.ofFloat(descriptionView, "translationX", distance)

            AnimatorSet().apply {
                playTogether(listViewX, descriptionViewX)
                duration = swipeDuration
                interpolator = swipeInterpolator
                doOnEnd { onEnd() }
            }.start()

        } catch (e: Exception) {
            handler = null
            e.printStackTrace()
        }
    }
}
