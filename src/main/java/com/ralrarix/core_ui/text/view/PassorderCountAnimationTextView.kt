/*
 * A TextView that animates its text through the integers between two values. Every constructor
 * builds one ValueAnimator. Its update listener writes each frame through the DecimalFormat that
 * start picks. A start and end listener keeps an isAnimating flag, and start ignores calls while
 * that flag is set. Duration and interpolator are set on the same animator through chainable
 * methods.
 */
package com.ralrarix.core_ui.text.view

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import java.text.DecimalFormat
import kotlin.math.max

class PassorderCountAnimationTextView : AppCompatTextView {
    private var mCountAnimator: ValueAnimator? = null
    private var mDecimalFormat: DecimalFormat? = null
    private var isAnimating = false

    constructor(context: Context) : super(context) {
        setUpAnimator()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setUpAnimator()
    }

    constructor(
        context: Context,
        attrs: AttributeSet,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        setUpAnimator()
    }

    private fun setUpAnimator() {
        mCountAnimator = ValueAnimator().apply {
            // Calling super.setText sends each frame value to the base TextView. The value falls
            // back to toString when no format has been set yet.
            addUpdateListener { animation: ValueAnimator ->
                super.setText(
                    mDecimalFormat?.format(animation.animatedValue) ?: (animation.animatedValue).toString(),
                )
            }
        }

        mCountAnimator?.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                    isAnimating = true
                }

                // The animator also ends after cancel, so detaching clears this flag as well.
                override fun onAnimationEnd(animation: Animator) {
                    isAnimating = false
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            },
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling here stops frame updates to a view that is no longer in a window.
        mCountAnimator?.cancel()
    }

    fun start(
        from: Int,
        to: Int,
    ) {
        // A second call during a run is dropped rather than restarting, so its from and to are
        // never shown.
        if (isAnimating) {
            return
        }
        // Zero-padded pattern keeps the text width fixed while counting
        val pattern = if (from >= 100 || to >= 100) {
            // As in the Compose version, 0 to 12345 gives 00,000, while 0 to 99 gives ###,###.
            val digitOfMax = max(
                from.toString().length,
                to.toString().length,
            )
            "${"0".repeat(max(0, digitOfMax - 3))},000"
        } else {
            "###,###"
        }
        mDecimalFormat = DecimalFormat(pattern)
        // With int values, animatedValue is an Int, which the update listener formats.
        mCountAnimator?.setIntValues(from, to)
        mCountAnimator?.start()
    }

    /**
     * Returns this so setup can be chained before start, as in
     * setDuration(500).setInterpolator(i).start(0, 100).
     */
    fun setDuration(duration: Long): PassorderCountAnimationTextView {
        mCountAnimator?.setDuration(duration)
        return this
    }

    fun setInterpolator(interpolator: TimeInterpolator): PassorderCountAnimationTextView {
        mCountAnimator?.interpolator = interpolator
        return this
    }
}
