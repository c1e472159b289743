package com.ralrarix.core_ui.util.anim

import android.view.View
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce

object ScaleAndFadeAnimation {

    private const val ANIMATION_DURATION = 800L // Tempo total da animação
    private const val SPRING_STIFFNESS = 120f // Rigidez da mola

    /**
     * Inicia a animação combinada de escala (com efeito de mola) e fade (opacidade).
     *
     * @param target A View alvo da animação.
     * @param stiffness Rigidez da mola do efeito de escala.
     * @param scale Parâmetros de escala, incluindo o valor final.
     * @param fade Define se a animação será de entrada (FADE_IN) ou saída (FADE_OUT).
     */

    fun scaleAndFade(
        target: View,
        stiffness: Float = 200f,
        scale: Scale,
        fade: Fade
    ) {
        // This clears only legacy view Animations; running property or spring animators are not
        // cancelled here.
        target.clearAnimation()
        animateSpringScale(target, stiffness, scale, fade)
        // Reuses the slide animator's fade, so alpha always takes 800 ms with deceleration.
        SlideAndFadeAnimation.animateFade(target, fade).start()
    }

    /**
     * Cria e inicia a animação de escala com efeito de mola.
     *
     * @param target A View alvo da animação.
     * @param stiffness Rigidez da mola.
     * @param scale Valor final de escala.
     * @param fade Define se a animação será de entrada (FADE_IN) ou saída (FADE_OUT).
     */
    private fun animateSpringScale(
        target: View,
        stiffness: Float,
        scale: Scale,
        fade: Fade
    ) {
        // One SpringForce drives both axes, so X and Y settle together on the same end value.
        val scaleAnimation = SpringForce(scale.endValue).apply {
            this.stiffness = stiffness
            // Entering overshoots slightly with damping 0.8; leaving settles without bounce.
            dampingRatio = if(fade == Fade.FADE_IN) 0.8f
            else SpringForce.DAMPING_RATIO_NO_BOUNCY
        }

        SpringAnimation(target, DynamicAnimation.SCALE_X).apply {
            spring = scaleAnimation
            // Starting from the current scale lets an interrupted scale continue without a visible
            // jump.
            setStartValue(target.scaleX)
        }
            .start()

        SpringAnimation(target, DynamicAnimation.SCALE_Y).apply {
            spring = scaleAnimation
            setStartValue(target.scaleY)
        }
            .start()
    }
}
