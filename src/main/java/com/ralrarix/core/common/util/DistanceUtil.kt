/*
 * Formats a distance in meters with one decimal, as "km" at 1000 or more and otherwise as "m"; for
 * example, 1530 gives "1.5km" and 850 gives "850.0m".
 */
package com.ralrarix.core.common.util

import java.util.Locale

object DistanceUtil {

    fun formatDistanceToString(distance: Float) =
        try {
            if (distance >= 1000F) {
                String.format(Locale.US, "%.1f", distance / 1000).toFloat().toString() + "km"
            } else {
                String.format(Locale.US, "%.1f", distance).toFloat().toString() + "m"
            }
        } catch (e: Exception) {
            ""
        }

}
