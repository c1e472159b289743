/*
 * Estimates the distance between two coordinates as a Manhattan distance on a flat local
 * approximation, and formats meters as a short m or km label.
 */
package com.ralrarix.core_ui.util

import com.naver.maps.geometry.LatLng
import com.ralrarix.core_ui.model.location.PassorderLatLng
import java.text.DecimalFormat
import kotlin.math.abs
import kotlin.math.cos

/**
 * A null receiver yields 0F rather than null.
 */
fun PassorderLatLng?.between(other: PassorderLatLng): Float {
    return this?.let { getManhattanDistanceInMeter(this, other) } ?: 0F
}

private fun getManhattanDistanceInMeter(point1: PassorderLatLng, point2: PassorderLatLng): Float {
    val lat1 = point1.lat
    val lon1 = point1.lon

    val lat2 = point2.lat
    val lon2 = point2.lon

    val metersPerOneDegreeLatitude = 111320.0
    // A degree of longitude shrinks with the cosine of the mean latitude. At 37.5° it is about
    // 88,316 m, so moving 0.001° in both directions totals roughly 111.3 + 88.3 = 199.6 m.
    val metersPerOneDegreeLongitude = metersPerOneDegreeLatitude * cos(Math.toRadians((lat1 + lat2) / 2))

    val manhattanDistance =
        metersPerOneDegreeLatitude * abs(lat2 - lat1) +
        metersPerOneDegreeLongitude * abs(lon2 - lon1)

    return manhattanDistance.toFloat()
}

fun getDistanceMeterString(storeLocation: LatLng, currentLocation: LatLng): String {
    return getDistanceMeterString(
        PassorderLatLng(storeLocation)
            .between(PassorderLatLng(currentLocation))
    )
}

/**
 * Null gives an empty string, 523.46 gives "523.5m" and 1234.5 gives "1.2km". The decimal
 * separator comes from the default locale.
 */
fun getDistanceMeterString(distanceMeter: Float?): String {
    if (distanceMeter == null) return ""

    val distanceString = StringBuilder()
    val df = DecimalFormat("#.#")
    if (distanceMeter >= 1000) {
        val distanceKm = distanceMeter / 1000

        distanceString.append(df.format(distanceKm))
        distanceString.append("km")
    } else {
        distanceString.append(df.format(distanceMeter))
        distanceString.append("m")
    }

    return distanceString.toString()
}
