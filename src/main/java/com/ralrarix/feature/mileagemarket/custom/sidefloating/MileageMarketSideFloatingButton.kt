/*
 * A floating side button that animates its container's width between a wide and a narrow size,
 * fading a text label and driving a coin animation along the way. The flag sideFloatingExpanded
 * holds the target state. Clicks read it to choose a listener callback. Expand and collapse each
 * check the flag and their own job, stop prior work through cancelRunningAnimation, flip the flag
 * at once, then launch a main-thread coroutine that builds and starts a ValueAnimator.
 */
package com.ralrarix.feature.mileagemarket.custom.sidefloating

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.OvershootInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.animation.doOnEnd
import androidx.core.animation.doOnStart
import com.ralrarix.designsystem.util.dp
import com.ralrarix.designsystem.util.setOnSingleClickListener
import com.ralrarix.feature.mileagemarket.databinding.MileageMarketSideFloatingButtonBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class MileageMarketSideFloatingButton(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs) {

    /**
     * Inflated without attaching, then added as the only child in init, so the lazy value is
     * created at construction.
     */
    private val binding by lazy {
        MileageMarketSideFloatingButtonBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        )
    }
    private val expandedWidth = 108.dp(context)
    private val collapsedWidth = 48.dp(context)

    /**
     * Starts true, so expanding does nothing until a collapse has happened.
     */
    private var sideFloatingExpanded = true
    private var mileageMarketFloatingExpandJob: Job? = null
    private var mileageMarketFloatingCollapseJob: Job? = null
    private var widthAnimator: ValueAnimator? = null
    private var coinAnimationJob: Job? = null

    init {
        addView(binding.root)
    }

    /**
     * When expanded, a tap goes to onClickExpandedButton. When collapsed, onExpanded fires first
     * and the button then widens itself.
     */
    fun setFloatingClickListener(listener: SideFloatingListener) {
        binding.layoutContainer.setOnSingleClickListener {
            if (sideFloatingExpanded) {
                listener.onClickExpandedButton()
            } else {
                listener.onExpanded()
                expandMileageMarketSideFloating()
            }
        }
    }

    fun playCoinAnimation() {
        // Rewinds the coin to its first frame and plays it after 600 ms. The stored job lets
        // cancelRunningAnimation stop it during the wait.
        coinAnimationJob = CoroutineScope(Dispatchers.Main).launch {
            binding.lottieCoinAnimation.apply {
                progress = 0f
                delay(600)
                playAnimation()
            }
        }
    }

    fun expandMileageMarketSideFloating() {
        // The job finishes as soon as start() returns, so isActive only guards the moment before
        // the coroutine runs. After that the flag alone blocks a repeat.
        if (mileageMarketFloatingExpandJob?.isActive == true || sideFloatingExpanded) return
        cancelRunningAnimation()
        // Set before the coroutine runs, so a second call in the same frame returns early.
        sideFloatingExpanded = true

        mileageMarketFloatingExpandJob = CoroutineScope(Dispatchers.Main).launch {
            widthAnimator = ValueAnimator.ofInt(collapsedWidth, expandedWidth).apply {
                duration = 600
                // OvershootInterpolator passes the end value and settles back, so the width
                // briefly exceeds expandedWidth.
                interpolator = OvershootInterpolator()
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Int
                    val layoutParams = binding.layoutContainer.layoutParams
                    layoutParams.width = value
                    // Assigning layoutParams back triggers a relayout, which makes the new width
                    // take effect.
                    binding.layoutContainer.layoutParams = layoutParams
                }
                doOnStart {
                    binding.lottieCoinAnimation.cancelAnimation()
                    binding.lottieCoinAnimation.progress = 0f
                    // The label is made visible first and then fades in over 100 ms while the
                    // width grows.
                    binding.txtMileageMarketSideFloating.animate().alpha(1f).setDuration(100).withStartAction {
                        binding.txtMileageMarketSideFloating.visibility = View.VISIBLE
                    }
                }
                doOnEnd {
                    // The coin plays only after the width animation ends.
                    binding.lottieCoinAnimation.playAnimation()
                }
                start()
            }
        }
    }

    fun collapseMileageMarketSideFloating() {
        if (mileageMarketFloatingCollapseJob?.isActive == true || !sideFloatingExpanded) return
        cancelRunningAnimation()
        sideFloatingExpanded = false

        mileageMarketFloatingCollapseJob = CoroutineScope(Dispatchers.Main).launch {

            widthAnimator = ValueAnimator.ofInt(expandedWidth, collapsedWidth).apply {
                duration = 600
                interpolator = OvershootInterpolator()
                addUpdateListener { animator ->
                    val value = animator.animatedValue as Int
                    val layoutParams = binding.layoutContainer.layoutParams
                    layoutParams.width = value
                    binding.layoutContainer.layoutParams = layoutParams
                }
                doOnStart {
                    binding.lottieCoinAnimation.cancelAnimation()
                    // Holding the coin at its last frame keeps it still while collapsed. The label
                    // is set to GONE after it fades out.
                    binding.lottieCoinAnimation.progress = 1f
                    binding.txtMileageMarketSideFloating.animate().alpha(0f).setDuration(100).withEndAction {
                        binding.txtMileageMarketSideFloating.visibility = View.GONE
                    }
                }
                start()
            }
        }
    }

    /**
     * Cancels only the launching coroutines. An animator that has already started keeps running.
     */
    fun cancelAllAnimation() {
        mileageMarketFloatingExpandJob?.cancel()
        mileageMarketFloatingCollapseJob?.cancel()

        mileageMarketFloatingExpandJob = null
        mileageMarketFloatingCollapseJob = null
    }

    private fun cancelRunningAnimation() {
        cancelAllAnimation()
        // Listeners are removed before cancel because cancelling ends the animator, and that would
        // otherwise run doOnEnd and start the coin.
        widthAnimator?.removeAllListeners()
        widthAnimator?.cancel()
        coinAnimationJob?.cancel()
    }

    interface SideFloatingListener {
        /**
         * Empty default, so implementers need only onClickExpandedButton.
         */
        fun onExpanded() {}
        fun onClickExpandedButton()
    }
}
