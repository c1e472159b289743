/*
 * Slides a view up by 20 pixels into place while fading it from transparent to opaque. Both run
 * together over 600 ms.
 */
package com.ralrarix.feature.passmoney.ui.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

fun fadeInAndShowUp(view: View) {
    val translate =
        ObjectAnimator.ofFloat(view, "translationY", 20f, 0f)
    val fadeIn = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f)
    fadeIn.duration = 600
    translate.duration = 600

    AnimatorSet().apply {
        playTogether(translate, fadeIn)
        start()
    }
}
