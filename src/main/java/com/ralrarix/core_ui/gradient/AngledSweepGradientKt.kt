/*
 * Builds Android sweep-gradient shaders for AngledSweepGradient. The two Brush.Companion builders
 * pack colors and optional stops into the brush, and AngledSweepGradientShader turns them into a
 * rotated SweepGradient. Before Android O, each fully transparent inner color is expanded by
 * countTransparentColors, makeTransparentColors and makeTransparentStops. All three must use the
 * same count so the color and stop arrays keep equal length.
 */
@file:JvmName("AngledSweepGradientKt")

package com.ralrarix.core_ui.gradient

import android.graphics.Matrix
import android.graphics.Shader
import android.graphics.SweepGradient
import android.os.Build
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb

fun Brush.Companion.angledSweepGradient(
    vararg colorStops: Pair<Float, Color>,
    center: Offset = Offset.Unspecified,
    startAngle: Float = 0.0f
): Brush {
    // unzip splits the pairs in order, so stops[i] belongs to colors[i] and the two lists always
    // have the same length.
    val (stops, colors) = colorStops.unzip()
    return AngledSweepGradient(
        center = center,
        colors = colors,
        stops = stops,
        startAngle = startAngle
    )
}

fun Brush.Companion.angledSweepGradient(
    colors: List<Color>,
    center: Offset = Offset.Unspecified,
    startAngle: Float = 0.0f
): Brush {
    return AngledSweepGradient(
        center = center,
        colors = colors,
        stops = null,
        startAngle = startAngle
    )
}

internal fun AngledSweepGradientShader(
    center: Offset,
    colors: List<Color>,
    colorStops: List<Float>?,
    startAngle: Float
): Shader {
    // Rejects unequal lengths, or fewer than two colors when no stops are given, before any array
    // is built.
    validateColorStops(colors, colorStops)

    val numTransparentColors = countTransparentColors(colors)
    val transparentColors = makeTransparentColors(colors, numTransparentColors)
    val transparentStops = makeTransparentStops(colorStops, colors, numTransparentColors)

    val shader = SweepGradient(
        center.x,
        center.y,
        transparentColors,
        transparentStops
    )

    // setRotate replaces the values that getLocalMatrix copied in, so the local matrix ends up as
    // just a rotation of startAngle degrees about the center, which turns where the sweep begins.
    val matrix = Matrix()
    shader.getLocalMatrix(matrix)
    matrix.setRotate(startAngle, center.x, center.y)
    shader.setLocalMatrix(matrix)

    return shader
}

private fun validateColorStops(colors: List<Color>, colorStops: List<Float>?) {
    if (colorStops == null) {
        require(colors.size >= 2) { "colors must have length of at least 2 if colorStops is omitted." }
    } else {
        require(colors.size == colorStops.size) { "colors and colorStops arguments must have equal length." }
    }
}

// Before API 26, fully transparent inner colors are split into two entries
private fun countTransparentColors(colors: List<Color>): Int {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return 0
    }

    var count = 0
    val lastIndex = colors.lastIndex

    // Only inner indices count, because an end color still becomes a single entry; for example,
    // [Red, Transparent, Blue] gives 1.
    for (i in 1 until lastIndex) {
        if (colors[i].alpha == 0f) {
            count++
        }
    }

    return count
}

private fun makeTransparentColors(colors: List<Color>, numTransparentColors: Int): IntArray {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        return colors.map { it.toArgb() }.toIntArray()
    }

    val transparentColors = IntArray(colors.size + numTransparentColors)
    var index = 0
    val lastIndex = colors.lastIndex

    for (i in colors.indices) {
        val currentColor = colors[i]
        if (currentColor.alpha == 0f) {
            // Each transparent entry takes a neighbour's RGB at zero alpha, so each side fades in
            // that neighbour's hue; [Red, Transparent, Blue] becomes [Red, Red at alpha 0, Blue at
            // alpha 0, Blue].
            when {
                i == 0 -> {
                    transparentColors[index++] = colors[1].copy(alpha = 0f).toArgb()
                }

                i == lastIndex -> {
                    transparentColors[index++] = colors[i - 1].copy(alpha = 0f).toArgb()
                }

                else -> {
                    transparentColors[index++] = colors[i - 1].copy(alpha = 0f).toArgb()
                    transparentColors[index++] = colors[i + 1].copy(alpha = 0f).toArgb()
                }
            }
        } else {
            transparentColors[index++] = currentColor.toArgb()
        }
    }

    return transparentColors
}

private fun makeTransparentStops(
    stops: List<Float>?,
    colors: List<Color>,
    numTransparentColors: Int
): FloatArray? {
    return if (numTransparentColors == 0) {
        stops?.toFloatArray()
    } else {
        // Stops follow the doubled colors: a transparent inner color writes its stop twice, which
        // makes a hard change at that point.
        val transparentStops = FloatArray(colors.size + numTransparentColors)
        var index = 0
        transparentStops[index++] = stops?.get(0) ?: 0f
        val lastIndex = colors.lastIndex

        for (i in 1 until lastIndex) {
            val currentColor = colors[i]
            // Without explicit stops, colors are spaced evenly, so [Red, Transparent, Blue] yields
            // [0, 0.5, 0.5, 1].
            val currentStop = stops?.get(i) ?: (i / colors.lastIndex.toFloat())

            transparentStops[index++] = currentStop
            if (currentColor.alpha == 0f) {
                transparentStops[index++] = currentStop
            }
        }

        transparentStops[index] = stops?.get(colors.lastIndex) ?: 1f
        transparentStops
    }
}
