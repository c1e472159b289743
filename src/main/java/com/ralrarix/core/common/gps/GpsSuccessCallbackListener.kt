/*
 * Single-method callback that receives a found location's latitude and longitude.
 */
package com.ralrarix.core.common.gps

fun interface GpsSuccessCallbackListener{
    fun onSuccessGpsLocation(latitude: Double, longitude: Double)
}
