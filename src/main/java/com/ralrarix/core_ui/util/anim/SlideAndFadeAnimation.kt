package com.ralrarix.core_ui.util.anim

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

/**
 * Object responsible for creating and managing slide and fade animations
 * that can be reused across different UI components.
 *
 * This animation combines a vertical slide and opacity fade,
 * with support for animation start and end callbacks.
 */
object SlideAndFadeAnimation {
    private const val ANIMATION_DURATION = 800L
    private const val SPRING_STIFFNESS = 120f

    /**
     * Animates an element with spring slide and fade effects simultaneously.
     *
     * @param target The target view to be animated
     * @param stiffness The spring stiffness for the slide animation
     * @param slide Slide
     * @param fade Fade (FADE_IN or FADE_OUT)
     */
    fun slideAndFade(
        target: View,
        stiffness: Float = 300f,
        slide: Slide,
        fade: Fade,
        onAnimationStart: (() -> Unit)? = null,
        onAnimationEnd: (() -> Unit)? = null
    ) {
        target.clearAnimation()
        val springAnimationY = animateSpringSlide(target, stiffness, slide, fade)
        val fadeAnimation = animateFade(target, fade)
        // Runs synchronously, before either animation has started.
        onAnimationStart?.invoke()

        // Counts finished animations so onAnimationEnd fires once both have ended, in either
        // order.
        var animationCounter = 0
        // This listener also runs when the spring is cancelled, which still counts as finished.
        springAnimationY.addEndListener { _, _, _, _ ->
            animationCounter++
            if (animationCounter == 2) onAnimationEnd?.invoke()
        }

        // ValueAnimator also calls onAnimationEnd after cancel(), so a cancelled fade still
        // counts.
        fadeAnimation.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    animationCounter++
                    if (animationCounter == 2) onAnimationEnd?.invoke()
                }
            }
        )

        // Both listeners are attached before starting, so no end event can be missed.
        fadeAnimation.start()
        springAnimationY.start()
    }

    /**
     * Creates a spring slide animation configured for vertical motion.
     *
     * @param target The target view to be animated
     * @param stiffness The spring stiffness
     * @param slide Slide parameters (start and end values)
     * @param fade Fade type (FADE_IN or FADE_OUT)
     * @return A configured SpringAnimation instance
     */
    private fun animateSpringSlide(
        target: View,
        stiffness: Float = 300f,
        slide: Slide,
        fade: Fade
    ): SpringAnimation {
        return SpringAnimation(target, DynamicAnimation.TRANSLATION_Y).apply {
           spring = SpringForce(slide.endValue).apply {
                this.stiffness = stiffness
                // Entering uses damping 0.3 so the view bounces visibly around endValue; leaving
                // does not overshoot.
                dampingRatio = if(fade == Fade.FADE_IN) 0.3f
                else SpringForce.DAMPING_RATIO_NO_BOUNCY
            }

            setStartValue(slide.startValue)
        }
    }

    /**
     * Creates a fade animation (opacity).
     *
     * @param target The target view to be animated
     * @param fade Fade type (FADE_IN or FADE_OUT)
     * @return A configured ValueAnimator instance for alpha animation
     */
    fun animateFade(target: View, fade: Fade): ValueAnimator {
        // Starts from the view's current alpha, so a reversed fade continues without a flash. The
        // animator is returned unstarted; callers must call start().
        return ValueAnimator.ofFloat(target.alpha, fade.toAlpha).apply {
            duration = ANIMATION_DURATION
            interpolator = DecelerateInterpolator()
            addUpdateListener { animator ->
                target.alpha = animator.animatedValue as Float
            }
        }
    }
}
