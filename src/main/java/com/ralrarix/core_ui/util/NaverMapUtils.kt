/*
 * Draws the user's current position and a store on a Naver map, joined by a line and labelled with
 * the estimated distance, then frames both in view. showCurrentMarkerAndDistance checks location
 * permission and reads the last known location. It then adds two markers and a polyline and passes
 * the label to showDistance. Finally it moves the camera and reports the outcome through the
 * success or failure callback.
 */
package com.ralrarix.core_ui.util

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.location.FusedLocationProviderClient
import com.naver.maps.geometry.LatLng
import com.naver.maps.geometry.LatLngBounds
import com.naver.maps.map.CameraUpdate
import com.naver.maps.map.NaverMap
import com.naver.maps.map.overlay.InfoWindow
import com.naver.maps.map.overlay.Marker
import com.naver.maps.map.overlay.OverlayImage
import com.naver.maps.map.overlay.PolylineOverlay
import com.ralrarix.core_ui.R
import com.ralrarix.designsystem.util.dp

@SuppressLint("MissingPermission")
fun showCurrentMarkerAndDistance(
    context: Context,
    fusedLocationProviderClient: FusedLocationProviderClient,
    storeLatLng: LatLng,
    naverMap: NaverMap,
    paddingLeft: Int,
    paddingTop: Int,
    paddingRight: Int,
    paddingBottom: Int,
    onGetCurrentLocationSuccess: (LatLng) -> Unit,
    onGetCurrentLocationFail: () -> Unit,
) {
    if (!PermissionUtils.locationPermissionCheck(context)) {
        onGetCurrentLocationFail()
        return
    }

    // lastLocation can succeed with a null location when no fix is cached. The listener then
    // reports failure and returns early.
    fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
        location ?: run {
            // The task itself succeeded in this case, so the complete listener below skips its
            // failure call and onGetCurrentLocationFail runs only once.
            onGetCurrentLocationFail()
            return@addOnSuccessListener
        }
        val currentLatLng = LatLng(location.latitude, location.longitude)
        // Each pin is placed so that the point 50% across and 86% down its icon sits on the
        // coordinate.
        val markerAnchor = PointF(0.5f, 0.86f)

        // No overlay reference is kept, so overlays from earlier calls stay on the map and each
        // further call adds a new set.
        Marker().apply {
            position = currentLatLng
            icon = OverlayImage.fromResource(R.drawable.ic_current_map_pin_dot)
            map = naverMap
            anchor = markerAnchor
        }
        Marker().apply {
            position = storeLatLng
            icon = OverlayImage.fromResource(R.drawable.ic_store_map_pin_dot)
            map = naverMap
            anchor = markerAnchor
        }
        val latLngBounds = LatLngBounds.Builder()
            .include(storeLatLng)
            .include(currentLatLng)
            .build()

        PolylineOverlay().apply {
            coords = listOf(storeLatLng, currentLatLng)
            color = ContextCompat.getColor(context, R.color.black)
            width = 2.dp(context)
            map = naverMap
        }
        showDistance(context, naverMap, storeLatLng, currentLatLng)

        // The padding arguments are in dp and are converted to pixels. The camera fits the box
        // holding both points inside that padding.
        naverMap.moveCamera(
            CameraUpdate.fitBounds(
                latLngBounds,
                paddingLeft.dp(context),
                paddingTop.dp(context),
                paddingRight.dp(context),
                paddingBottom.dp(context)
            )
        )
        // Called only after all overlays are drawn and the camera has moved.
        onGetCurrentLocationSuccess(currentLatLng)
    }.addOnCompleteListener {
        // A failed task reports failure here; success is handled by the listener above.
        if (!it.isSuccessful) {
            onGetCurrentLocationFail()
        }
    }
}

private fun showDistance(
    context: Context,
    naverMap: NaverMap,
    storeLocation: LatLng,
    currentLocation: LatLng
) {
    // A plain average of the two coordinates: (37.50, 127.00) and (37.52, 127.04) give (37.51,
    // 127.02).
    val infoWindowPosition = LatLng(
        (storeLocation.latitude + currentLocation.latitude) / 2,
        (storeLocation.longitude + currentLocation.longitude) / 2
    )
    InfoWindow().apply {
        adapter = object : InfoWindow.ViewAdapter() {
            override fun getView(infoWindow: InfoWindow): View {
                val view = LayoutInflater.from(context)
                    .inflate(R.layout.holder_distance_info_window, null)
                val distanceTextView = view.findViewById<TextView>(R.id.txt_distance)
                // The label shows the Manhattan estimate from getDistanceMeterString, not the
                // length of the straight line drawn between the points.
                distanceTextView.text = getDistanceMeterString(storeLocation, currentLocation)
                return view
            }

        }
        position = infoWindowPosition
        // Centres the info window on the midpoint, so it sits over the middle of the line.
        anchor = PointF(0.5f, 0.5f)
        open(naverMap)
    }
}
