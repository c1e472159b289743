package com.ralrarix.feature.mileagemarket.ui.home

import com.airbnb.lottie.LottieAnimationView
import kotlinx.coroutines.delay

// Plays the auto-sale lottie once after a short delay; the view is looked up only after the delay.
internal suspend fun playAutoSaleLottie(lottieSettingAutoSale: () -> LottieAnimationView) {
    // The lambda runs only after this delay, so it sees the view as it is then.
    delay(1000L)
    lottieSettingAutoSale().apply {
        // With repeatCount 0 it plays once, at slightly below normal speed.
        repeatCount = 0
        speed = 0.9f
        playAnimation()
    }
}
