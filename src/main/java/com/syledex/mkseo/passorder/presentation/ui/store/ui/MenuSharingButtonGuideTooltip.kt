/*
 * Shows a guide tooltip by sliding it in after half a second, keeps it up for five seconds, then
 * slides it out. The view is set to GONE only when the hide animation ends, through its listener.
 * Both steps run in one coroutine on a Job that is a child of the given scope's Job, so they also
 * stop when that scope is cancelled. stopAnimation cancels the pending steps and starts the
 * slide-out early.
 */
package com.syledex.mkseo.passorder.presentation.ui.store.ui

import android.content.Context
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils

import com.syledex.mkseo.passorder.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MenuSharingButtonGuideTooltip(
    private val context: Context,
    private val lifecycleScope: CoroutineScope,
    private val tooltip: View,
) {
    /**
     * Once cancelled, this Job stays cancelled, and coroutines launched with it afterward do not
     * start.
     */
    private var tooltipAnimationJob = Job(lifecycleScope.coroutineContext[Job])
    private val showTooltipAnimation =
        AnimationUtils.loadAnimation(context, R.anim.slide_in_top_toast)
    private val hideTooltipAnimation =
        AnimationUtils.loadAnimation(context, R.anim.slide_out_top_toast).apply {
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationRepeat(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    tooltip.visibility = View.GONE
                }
            })
        }

    fun startAnimation() {
        lifecycleScope.launch(tooltipAnimationJob) {
            delay(500)
            // The post queues the view changes on the view's message queue.
            tooltip.post {
                tooltip.startAnimation(showTooltipAnimation)
                tooltip.visibility = View.VISIBLE
            }

            delay(5000)

            tooltip.post {
                tooltip.startAnimation(hideTooltipAnimation)
            }
        }
    }

    fun stopAnimation() {
        // During the first half-second delay the tooltip is not yet visible. A call made then
        // neither cancels nor hides anything, so the sequence continues.
        if (tooltip.visibility == View.VISIBLE) {
            tooltipAnimationJob.cancel()
            tooltip.startAnimation(hideTooltipAnimation)
        }
    }
}
