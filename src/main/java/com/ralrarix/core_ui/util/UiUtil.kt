/*
 * Formats walking distance and walking time for display.
 */
package com.ralrarix.core_ui.util

import kotlin.math.ceil

object UiUtil {
    /**
     * Divides by 70 and rounds up, so 150 gives 3 and 0 gives 0.
     */
    fun getWalkTime(distance: Float) = ceil((distance / 70)).toInt()
    fun getDistanceString(distance: Float): String {
        return try {
            // For example, 1234 gives "1.2km" and 850 gives "850.0m"; format uses the default
            // locale, so the decimal mark may be a comma.
            if(distance >= 1000) "%.1f".format(distance / 1000) + "km"
            else "%.1f".format(distance) + "m"
        } catch (e: Exception){
            ""
        }
    }
    fun isVisibleWalkTime(walkDistance: Int) = walkDistance < 20
}
