/*
 * Converts a Figma spring to a Compose spring by dividing damping by 2·sqrt(mass·stiffness). For
 * example, mass 1, damping 20 and stiffness 100 give a ratio of 1.
 */
package com.ralrarix.designsystem.compose.util

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import kotlin.math.sqrt

fun convertFigmaToComposeSpringAnimationSpec(
    mass: Float,
    dampingRatio: Float,
    stiffness: Float,
): SpringSpec<Float> = spring(
    dampingRatio = dampingRatio / (2f * sqrt(mass * stiffness)),
    stiffness = stiffness,
)
