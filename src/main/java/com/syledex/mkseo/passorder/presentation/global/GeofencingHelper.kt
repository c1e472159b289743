/*
 * Builds Play Services location objects for an order: a shared high-accuracy location request, and
 * a geofencing request whose single circular geofence is keyed by the order UUID.
 * getGeofencingRequest calls buildGeofencing and wraps its result with an initial enter trigger,
 * while checkBackgroundLocationPermission returns true only when fine location is granted and the
 * GpsHelper check passes.
 */
package com.syledex.mkseo.passorder.presentation.global

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.app.ActivityCompat

import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.ralrarix.core.common.util.Dlog
import com.ralrarix.core_ui.util.GpsHelper

object GeofencingHelper {
    val locationRequest by lazy {
        LocationRequest.create().apply {
            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            // Intervals are in milliseconds: updates every 10 seconds, never faster than every 5.
            interval = 10000
            fastestInterval = 5000
        }
    }

    fun getGeofencingRequest(orderUUID: String, latitude: Double, longitude: Double): GeofencingRequest {
        Dlog.i("Build Geofencing Request")
        val geofence = buildGeofencing(orderUUID, latitude, longitude)
        if(geofence == null) {
            Dlog.i("geofence is Null")
        }
        return GeofencingRequest.Builder().apply {
            // INITIAL_TRIGGER_ENTER fires an enter event at once if the device is already inside
            // the region when the geofence is added.
            setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER)
            addGeofences(listOf(geofence))
        }.build()
    }

    fun checkBackgroundLocationPermission(context: Context): Boolean =
        ActivityCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && GpsHelper.checkBaseGpsOnOff()


    private fun buildGeofencing(orderUUID: String, latitude: Double, longitude: Double): Geofence {
        Dlog.i("Build Geofence")
        return Geofence.Builder()
                .setRequestId(orderUUID)
                .setCircularRegion(latitude, longitude, 150f)
                .setExpirationDuration(Geofence.NEVER_EXPIRE)
                .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_DWELL or Geofence.GEOFENCE_TRANSITION_ENTER)
                .setLoiteringDelay(60)
                .build()
    }
}
