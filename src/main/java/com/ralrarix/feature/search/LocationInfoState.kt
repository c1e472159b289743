/*
 * Either holds a map coordinate or marks that no location is known.
 */
package com.ralrarix.feature.search

import com.naver.maps.geometry.LatLng

sealed interface LocationInfoState {
    data class LocationInfo(val location: LatLng) : LocationInfoState
    data object Empty : LocationInfoState
}
