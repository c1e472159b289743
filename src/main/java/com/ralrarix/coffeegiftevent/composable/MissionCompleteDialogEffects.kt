package com.ralrarix.coffeegiftevent.composable

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.delay

/**
 * Counts the mission-complete button label down once a second (3, 2, 1, 0) and then goes on to
 * the next mission through onFinish.
 */
internal suspend fun runMissionCompleteCountdown(onFinish: () -> Unit, count: MutableIntState) {
    while (count.intValue > 0) {
        delay(1000)
        count.intValue -= 1
    }
    onFinish()
}

/**
 * Moves the next-mission button to its resting offset.
 */
internal fun startButtonAnimation(buttonAnimationStart: MutableState<Boolean>) {
    buttonAnimationStart.value = true
}

/**
 * Starts the fade-in and slide of the image and description.
 */
internal fun startAnimation(animationStart: MutableState<Boolean>) {
    animationStart.value = true
}
