/*
 * Formats a meter distance as short text with an m or km unit. Both functions fall back to "0m" if
 * formatting throws.
 */
package com.ralrarix.domain.util

import java.math.BigDecimal
import java.math.RoundingMode

object DistanceCalculator {
    // 단위 변환 함수
    fun getMeterToKilometerOneDecimalString(meterDistance: Float) = runCatching {
         if(meterDistance < 1000)
            // Building from the Float's string keeps its short decimal form. For example, 999.6
            // rounds HALF_UP to "1000m".
            BigDecimal(meterDistance.toString()).setScale(0, RoundingMode.HALF_UP).toString() + "m"
        else {
            var meterDecimal = BigDecimal(meterDistance.toString())
            val metersPerKilometer = BigDecimal.valueOf(1000)
             meterDecimal.divide(metersPerKilometer, 1, RoundingMode.HALF_UP).toFloat().toString() + "km"
        }
    }.getOrDefault("0m")

    fun getMeterOrKilometerDistanceUnit(meterDistance: Float) = runCatching {
        // Rounds to whole kilometers: 1500 becomes 1.5, and Math.round turns that into "2km".
        if(meterDistance >= 1000) Math.round(meterDistance / 1000).toString() + "km"
        else Math.round(meterDistance).toString() + "m"
    }.getOrDefault("0m")
}
