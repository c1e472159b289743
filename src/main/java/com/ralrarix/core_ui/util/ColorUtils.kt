/*
 * Helpers that parse color strings and compare colors by sRGB relative luminance.
 */
package com.ralrarix.core_ui.util

import android.graphics.Color

import com.google.firebase.crashlytics.FirebaseCrashlytics

import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

fun parseColor(colorCode: String): Int {
    return try {
        Color.parseColor(colorCode)
    } catch (e: Exception) {
        FirebaseCrashlytics.getInstance().recordException(e)
        // An unparsable code is reported to Crashlytics and returns 0, which is fully transparent
        // black.
        0
    }
}

fun calculateContrastRatio(color1: Int, color2: Int): Double {
    val luminance1 = calculateLuminance(color1)
    val luminance2 = calculateLuminance(color2)
    // Lighter over darker, each offset by 0.05: white against black gives 1.05 / 0.05 = 21, and
    // two equal colors give 1.
    return (max(luminance1, luminance2) + 0.05) / (min(luminance1, luminance2) + 0.05)
}

fun calculateLuminance(color: Int): Double {
    val red = Color.red(color) / 255.0
    val green = Color.green(color) / 255.0
    val blue = Color.blue(color) / 255.0

    // Each channel is linearized, with a straight line for very dark values and a power curve for
    // the rest.
    val redLuminance = if (red <= 0.03928) red / 12.92 else ((red + 0.055) / 1.055).pow(2.4)
    val greenLuminance = if (green <= 0.03928) green / 12.92 else ((green + 0.055) / 1.055).pow(2.4)
    val blueLuminance = if (blue <= 0.03928) blue / 12.92 else ((blue + 0.055) / 1.055).pow(2.4)

    return 0.2126 * redLuminance + 0.7152 * greenLuminance + 0.0722 * blueLuminance
}
