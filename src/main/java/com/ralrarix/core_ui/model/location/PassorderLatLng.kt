/*
 * Holds a latitude/longitude pair as doubles and can be built from floats or from a Naver map
 * LatLng.
 */
package com.ralrarix.core_ui.model.location

import com.naver.maps.geometry.LatLng as NaverLatLng

data class PassorderLatLng(
    val lat: Double,
    val lon: Double
) {
    /**
     * y aliases lat and x aliases lon, matching the vertical and horizontal axes of a map.
     */
    val y: Double
        get() = lat

    val x: Double
        get() = lon

    constructor(
        lat: Float,
        lon: Float
    ) : this(
        lat = lat.toDouble(),
        lon = lon.toDouble()
    )

    constructor(
        latLng: NaverLatLng
    ) : this(
        lat = latLng.latitude,
        lon = latLng.longitude,
    )
}
