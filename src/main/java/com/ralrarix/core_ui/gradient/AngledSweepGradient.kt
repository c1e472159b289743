/*
 * Describes a Compose brush whose sweep gradient starts at a chosen angle. The center is resolved
 * against the drawing size only when createShader is called, and the result is passed to
 * AngledSweepGradientShader. equals, hashCode and toString all work from the same four constructor
 * values.
 */
package com.ralrarix.core_ui.gradient

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.geometry.center
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.geometry.isUnspecified
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ShaderBrush
import android.graphics.Shader

class AngledSweepGradient(
    private val center: Offset,
    private val colors: List<Color>,
    private val stops: List<Float>? = null,
    private val startAngle: Float
) : ShaderBrush() {

    override fun createShader(size: Size): Shader {
        // An unspecified center means the middle of the area. An infinite coordinate pins to the
        // far edge: for example, Offset(Float.POSITIVE_INFINITY, 0f) on a 100x50 size gives (100,
        // 0).
        val centerVal = if (center.isUnspecified) {
            size.center
        } else {
            Offset(
                if (center.x == Float.POSITIVE_INFINITY) size.width else center.x,
                if (center.y == Float.POSITIVE_INFINITY) size.height else center.y
            )
        }
        return AngledSweepGradientShader(centerVal, colors, stops, startAngle)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AngledSweepGradient) return false
        return center == other.center &&
                colors == other.colors &&
                stops == other.stops &&
                startAngle == other.startAngle
    }

    override fun hashCode(): Int {
        var result = center.hashCode()
        result = 31 * result + colors.hashCode()
        // A null stops list adds 0, which agrees with equals, where two null lists compare equal.
        result = 31 * result + (stops?.hashCode() ?: 0)
        result = 31 * result + startAngle.hashCode()
        return result
    }

    override fun toString(): String {
        val centerString = if (center.isSpecified) "center=$center, " else ""
        return "AngledSweepGradient(${centerString}colors=$colors, stops=$stops, startAngle=$startAngle)"
    }
}
